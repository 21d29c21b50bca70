/*
 * Annotation kept at run time that carries two flags, deserialize and serialize, both true unless
 * set.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonPolicy {
    boolean deserialize() default true;

    boolean serialize() default true;
}
