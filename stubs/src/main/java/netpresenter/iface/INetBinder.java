// Stand-in for the netpresenter library's INetBinder (not served here): only the members this app calls.
package netpresenter.iface;

/** A presenter bound to a screen; unbind() cancels its requests. */
public interface INetBinder {
    void unbind();
}
