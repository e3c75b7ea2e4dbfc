// Stand-in for the netpresenter library's @NetService (not served here): only the members this app calls.
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service field that {@link netpresenter.NetPresenter#bind(Object)} fills with the
 * matching {@code <FieldType>_NetPresenter}. The value is the service's simple name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NetService {
    String value();
}
