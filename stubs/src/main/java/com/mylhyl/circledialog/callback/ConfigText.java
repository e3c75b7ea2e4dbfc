// Stand-in for mylhyl CircleDialog's text config callback (not served here): only what this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
