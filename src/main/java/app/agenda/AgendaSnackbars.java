/*
 * Shows the agenda snackbar for a JournalEntryCreated event inside a container view of the main
 * activity. showSnackbar finds the container first, then passes a SnackbarSetup to ViewDsl.build.
 * SnackbarSetup sets the builder's duration, bottom margin, text and two actions that call back
 * into AgendaViewModel. The built snackbar is shown at once.
 */
package app.agenda;

import android.content.Context;
import android.view.ViewGroup;
import app.ui.extensions.ColorExtensionsKt;
import app.ui2.SnackbarBuilder;
import app.ui2.ViewDsl;
import com.torrono.app.main.MainActivity;

public abstract class AgendaSnackbars {
    public static final void showSnackbar(MainActivity activity, AgendaEvent snackbar, AgendaViewModel viewModel) {
        nz.p_2.g(activity, "<this>");
        nz.p_2.g(snackbar, "snackbar");
        nz.p_2.g(viewModel, "viewModel");
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(2131362831);
        // When the first view id is not found, the second id is looked up instead, and its result
        // goes through nz.p_2.f with a findViewById label.
        if (viewGroup == null) {
            viewGroup = (ViewGroup) activity.findViewById(2131361892);
            nz.p_2.f(viewGroup, "findViewById(...)");
        }
        // Any other AgendaEvent type is ignored and nothing is shown.
        if (snackbar instanceof AgendaEvent.JournalEntryCreated) {
            ViewDsl.build(viewGroup, new SnackbarSetup(snackbar, viewGroup, viewModel)).show();
        }
    }

    private static final class SnackbarSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final AgendaEvent snackbar;
        private final ViewGroup container;
        private final AgendaViewModel viewModel;

        SnackbarSetup(AgendaEvent snackbar, ViewGroup container, AgendaViewModel viewModel) {
            super(1);
            this.snackbar = snackbar;
            this.container = container;
            this.viewModel = viewModel;
        }

        /**
         * The positive action calls postSnackbar and the negative action calls checkInEntry, and
         * both receive the same captured event.
         */
        public final void setUp(SnackbarBuilder builder) {
            builder.setDuration(0);
            Context context = container.getContext();
            // The margin is the value 32 passed through dpToPixelSizeFromContext with the
            // container's context.
            builder.setBottomMargin(ColorExtensionsKt.dpToPixelSizeFromContext(32, context));
            builder.setText(2131953083);
            builder.setPositiveAction(2131953081, new AgendaSnackbarPositiveAction(viewModel, snackbar));
            builder.setNegativeAction(2131953082, new AgendaSnackbarNegativeAction(viewModel, snackbar));
        }

        @Override
        public Object invoke(Object o) {
            setUp((SnackbarBuilder) o);
            return kotlin.Unit.INSTANCE;
        }
    }
}
