package com.tt.travel_and.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A row of the appointment time picker: a day, or a minute.
 */
public class TimeBean implements IPickerViewData {
    /**
     * Final and set only by the constructor, so a row's label never changes.
     */
    private final String text;

    public TimeBean(String text) {
        this.text = text;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
