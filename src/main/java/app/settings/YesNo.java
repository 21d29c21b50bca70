/*
 * Two-valued answer; ENTRIES is built from values() in declaration order.
 */
package app.settings;

public enum YesNo {
    YES,
    NO;

    private static final kotlin.enums.EnumEntries ENTRIES = gz.b_2.a(values());
}
