/*
 * Two reminder cadences; ENTRIES is built from values() in declaration order.
 */
package app.notification.scheduling;

public enum ReminderFrequency {
    DAILY,
    WEEKLY;

    private static final kotlin.enums.EnumEntries ENTRIES = gz.b_2.a(values());
}
