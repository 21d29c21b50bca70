/*
 * Declares two constants, NOTIFICATION and WIDGET, plus a static Kotlin EnumEntries field computed
 * once from values().
 */
package app.keys;

public enum DisplayTarget {
    NOTIFICATION,
    WIDGET,
    ;

    private static final kotlin.enums.EnumEntries ENTRIES = gz.b_2.a(values());
}
