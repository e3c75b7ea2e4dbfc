// Stand-in for the netpresenter library's INetBuilder (not served here): only the members this app calls.
package netpresenter.iface;

/** Creates the implementation of a service interface. */
public interface INetBuilder {
    <T> T create(Class<T> clazz);
}
