// Stand-in for the netpresenter library's INetUnit (not served here): only the members this app calls.
package netpresenter.iface;

/** One running request that can be cancelled. */
public interface INetUnit {
    void cancelRequest();
}
