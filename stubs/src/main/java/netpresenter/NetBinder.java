// Stand-in for the netpresenter library's NetBinder (not served here): only the members this app calls.
package netpresenter;

import java.util.ArrayList;
import java.util.List;

import netpresenter.iface.INetBinder;

/** The presenters that one {@link NetPresenter#bind(Object)} call created for its target. */
public class NetBinder {
    final List<INetBinder> binders = new ArrayList<>();

    NetBinder() {
    }
}
