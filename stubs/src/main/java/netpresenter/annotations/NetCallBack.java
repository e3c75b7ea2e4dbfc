// Stand-in for the netpresenter library's @NetCallBack (not served here): only the members this app calls.
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen method that receives a service's result. The presenters call these methods
 * directly; the annotation documents which service (value), outcome (type) and method (tag).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetCallBack {
    String value();

    CallBackType type();

    String tag() default "";
}
