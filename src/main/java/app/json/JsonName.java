/*
 * Annotation kept at run time that gives a JSON name, plus alternate names that default to empty.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    String value();

    String[] alternate() default {};
}
