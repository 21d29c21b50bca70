/*
 * Positive-button action for the journal-entry snackbar. It hands the captured event to
 * AgendaViewModel.postSnackbar.
 */
package app.agenda;

import app.ui2.CustomSnackbar;

final class AgendaSnackbarPositiveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AgendaEvent $snackbar;
    final AgendaViewModel $viewModel;

    AgendaSnackbarPositiveAction(AgendaViewModel agendaViewModel, AgendaEvent agendaEvent) {
        super(1);
        this.$viewModel = agendaViewModel;
        this.$snackbar = agendaEvent;
    }

    @Override
    public Object invoke(Object customSnackbar) {
        onAction((CustomSnackbar) customSnackbar);
        return kotlin.Unit.INSTANCE;
    }

    public final void onAction(CustomSnackbar positiveButton) {
        nz.p_2.g(positiveButton, "$this$positiveButton");
        // The cast holds because AgendaSnackbars builds this action only for a JournalEntryCreated
        // event. Any other event type would throw ClassCastException here.
        this.$viewModel.postSnackbar((AgendaEvent.JournalEntryCreated) this.$snackbar);
    }
}
