/*
 * Annotation kept at run time that names an adapter class; nullSafe defaults to true.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapter {
    Class value();

    boolean nullSafe() default true;
}
