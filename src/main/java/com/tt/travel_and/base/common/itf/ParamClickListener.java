package com.tt.travel_and.base.common.itf;

/**
 * Click callback that hands over the clicked item.
 */
public interface ParamClickListener<T> {
    /**
     * data is the item that was clicked; it may be null when nothing is selected.
     */
    void click(T data);
}
