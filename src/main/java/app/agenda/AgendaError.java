package app.agenda;

public enum AgendaError {
    /**
     * Only one case; AgendaErrorToasts.showError maps it to a toast.
     */
    CheckInTaskOnFutureDateForbidden;

    private static final gz.a_2 $ENTRIES = gz.b_2.a(values());
}
