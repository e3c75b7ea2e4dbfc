package com.tt.travel_and.base.widget.side;

/**
 * An entry of a letter-indexed list: it names the index letter it is grouped under.
 */
public interface SideBase {
    /**
     * The index letter of this entry, e.g. "B" for 北京.
     */
    String getLetterName();
}
