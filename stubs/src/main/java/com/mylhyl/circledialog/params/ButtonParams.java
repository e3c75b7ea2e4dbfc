// Stand-in for mylhyl CircleDialog's ButtonParams (not served here): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * Style of a dialog button, set by CircleDialog.Builder.configPositive/configNegative callbacks.
 */
public class ButtonParams {
    /** Text size in sp. */
    public int textSize = 16;
    public int textColor = 0xFF007AFF;
}
