/*
 * Lists the agenda errors. AgendaErrorToasts turns its single constant into a toast.
 */
package app.agenda;

public enum AgendaError {
    CheckInTaskOnFutureDateForbidden;

    private static final kotlin.enums.EnumEntries $ENTRIES = gz.b_2.a(values());
}
