// Stand-in for bigkoo Android-PickerView 2.x (not served here): only the members this app calls.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
