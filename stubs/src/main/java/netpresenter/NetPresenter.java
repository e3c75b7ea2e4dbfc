// Stand-in for the netpresenter library's NetPresenter (not served here): only the members this app calls.
package netpresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import netpresenter.annotations.NetService;
import netpresenter.iface.INetBinder;

/**
 * Fills the {@link NetService} fields of a screen with their {@code <FieldType>_NetPresenter}
 * classes and later unbinds them.
 */
public class NetPresenter {

    private NetPresenter() {
    }

    /**
     * For every {@link NetService} field of the target's class and its superclasses (private ones
     * too), creates {@code <FieldType>_NetPresenter(owner, keepKeys)} with the target as owner and an
     * empty keepKeys array, and stores it in the field.
     */
    public static NetBinder bind(Object target) {
        NetBinder netBinder = new NetBinder();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(NetService.class)) {
                    continue;
                }
                Object presenter = createPresenter(field.getType(), target);
                try {
                    field.setAccessible(true);
                    field.set(target, presenter);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot set @NetService field " + field, e);
                }
                netBinder.binders.add((INetBinder) presenter);
            }
        }
        return netBinder;
    }

    /** Calls unbind() on every presenter the binder holds. */
    public static void unBind(NetBinder netBinder) {
        if (netBinder == null) {
            return;
        }
        for (INetBinder binder : netBinder.binders) {
            binder.unbind();
        }
    }

    private static Object createPresenter(Class<?> serviceType, Object target) {
        String name = serviceType.getPackageName() + "." + serviceType.getSimpleName() + "_NetPresenter";
        Class<?> presenterClass;
        try {
            presenterClass = Class.forName(name, true, serviceType.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No presenter class " + name + " for " + serviceType.getName(), e);
        }
        for (Constructor<?> constructor : presenterClass.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 2 && params[0].isInstance(target) && params[1] == String[].class) {
                try {
                    return constructor.newInstance(target, new String[0]);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Creating " + name + " failed", e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Creating " + name + " failed", e);
                }
            }
        }
        throw new IllegalStateException(name + " has no (owner, String[]) constructor accepting "
                + target.getClass().getName());
    }
}
