// Stand-in for feezu TimeSelector's TextUtil (not served here): only the members this app calls.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {
    public static boolean isEmpty(String... strs) {
        for (String s : strs) {
            if (s == null || s.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
