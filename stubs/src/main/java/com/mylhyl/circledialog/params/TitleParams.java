// Stand-in for mylhyl CircleDialog's TitleParams (not served here): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * Style of the dialog title, set by CircleDialog.Builder.configTitle callbacks.
 */
public class TitleParams {
    /** Text size in sp. */
    public int textSize = 18;
    public int textColor = 0xFF000000;
}
