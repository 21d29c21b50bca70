/*
 * Declares a lookup of a string by resource id, with optional format arguments.
 */
package app.common;

public interface FormattedStringProvider {
    String getString(int i, Object... formatArgs);
}
