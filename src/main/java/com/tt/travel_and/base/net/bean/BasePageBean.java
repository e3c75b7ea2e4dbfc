package com.tt.travel_and.base.net.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of a paged list: the records of the page and the total count.
 */
@Keep
public class BasePageBean<T> {
    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
