// Stand-in for the netpresenter library's CallBackType (not served here): only the members this app calls.
package netpresenter.annotations;

/** Outcome a {@link NetCallBack} method handles. */
public enum CallBackType {
    SUC,
    FAIL
}
