package com.tt.travel_and.base.widget.side;

import java.util.List;

/**
 * Lookups on a letter-indexed list sorted by letter, for jumping from a side index bar to a
 * section and for finding the first row of a section. Letters compare ignoring case.
 */
public final class SideUtil {
    private SideUtil() {
    }

    /**
     * The position of the first entry whose letter is letter, or -1 when none has it.
     */
    public static int getLetterPosition(List<? extends SideBase> list, String letter) {
        if (list == null || letter == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            SideBase item = list.get(i);
            if (item != null && letter.equalsIgnoreCase(item.getLetterName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The position of the first entry of the section that position belongs to, that is the first
     * entry with the same letter; -1 when position is outside the list. An entry is a section
     * header when this returns its own position.
     */
    public static int getPositionForSection(int position, List<? extends SideBase> list) {
        if (list == null || position < 0 || position >= list.size()) {
            return -1;
        }
        SideBase item = list.get(position);
        if (item == null || item.getLetterName() == null) {
            return position;
        }
        int first = getLetterPosition(list, item.getLetterName());
        return first == -1 ? position : first;
    }
}
