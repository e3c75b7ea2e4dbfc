// Stand-in for mylhyl CircleDialog's TextParams (not served here): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * Style of the dialog message text, set by CircleDialog.Builder.configText callbacks.
 */
public class TextParams {
    /** Text size in sp. */
    public int textSize = 14;
    public int textColor = 0xFF757575;
    /** Fixed height of the text view in pixels; 0 means wrap the text. */
    public int height;
}
