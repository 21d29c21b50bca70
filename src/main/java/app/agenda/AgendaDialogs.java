/*
 * Builds and shows the agenda's MaterialDialog prompts. showDialog picks a dialog by the concrete
 * AgendaItemEffect: a confirm dialog, a discard dialog, or a goal-completed dialog from
 * GoalCompletedDialogs. Each is wired to a lambda that calls back into AgendaViewModel with data
 * read from the effect. The confirm and discard builders share one shape: a message, a positive
 * button that runs onConfirm, a negative button that runs onCancel, and a dismiss listener that
 * also runs onCancel. The $default variants put a no-op in place of onCancel when the caller
 * leaves it out, and that is how showDialog calls them.
 */
package app.agenda;

import android.app.Dialog;
import android.content.Context;
import app.goal.dialog.GoalCompletedDialogs;
import com.torrono.app.main.MainActivity;
import kotlin.NoWhenBranchMatchedException;

public abstract class AgendaDialogs {
    /**
     * The dialog is configured but not shown here, so callers must call show() on the returned
     * Dialog themselves, as showDialog does.
     */
    public static final Dialog createConfirmDialog(Context context, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel) {
        nz.p_2.g(context, "context");
        nz.p_2.g(onConfirm, "onConfirm");
        nz.p_2.g(onCancel, "onCancel");
        com.afollestad.materialdialogs.MaterialDialog c_2Var = new com.afollestad.materialdialogs.MaterialDialog(context, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
        // Only this message id differs from createDiscardDialog. The positive and negative labels
        // use the same two resource ids in both dialogs.
        c_2Var.message(2131952648, null, null);
        c_2Var.positiveButton(2131952647, null, new OnConfirmClick(onConfirm));
        c_2Var.negativeButton(2131952646, null, new OnCancelClick(onCancel));
        // onCancel is attached to the dismiss callback as well as to the negative button, so it
        // runs whenever the dialog is dismissed, not only when the negative button is clicked.
        return com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(c_2Var, new OnCancelDismiss(onCancel));
    }

    /**
     * Bit 4 of the mask marks onCancel as left out. With showDialog's mask of 4 and null, onCancel
     * becomes AgendaDialogsNoOpAction.INSTANCE and onConfirm passes through unchanged. The
     * trailing Object is ignored.
     */
    public static Dialog createConfirmDialog$default(Context context, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, Object obj) {
        if ((i & 4) != 0) {
            function02 = AgendaDialogsNoOpAction.INSTANCE;
        }
        return createConfirmDialog(context, function0, function02);
    }

    /**
     * Built the same way as createConfirmDialog, but with a different message id and its own
     * listener classes. Its dismiss listener also calls onCancel.
     */
    public static final Dialog createDiscardDialog(Context context, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel) {
        nz.p_2.g(context, "context");
        nz.p_2.g(onConfirm, "onConfirm");
        nz.p_2.g(onCancel, "onCancel");
        com.afollestad.materialdialogs.MaterialDialog c_2Var = new com.afollestad.materialdialogs.MaterialDialog(context, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
        c_2Var.message(2131952649, null, null);
        c_2Var.positiveButton(2131952647, null, new OnDiscardConfirmClick(onConfirm));
        c_2Var.negativeButton(2131952646, null, new OnDiscardCancelClick(onCancel));
        return com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(c_2Var, new OnDiscardDismiss(onCancel));
    }

    /**
     * Follows the same mask rule as createConfirmDialog$default, but falls back to
     * AgendaDiscardNoOpAction.INSTANCE.
     */
    public static Dialog createDiscardDialog$default(Context context, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, Object obj) {
        if ((i & 4) != 0) {
            function02 = AgendaDiscardNoOpAction.INSTANCE;
        }
        return createDiscardDialog(context, function0, function02);
    }

    /**
     * Chooses the dialog by effect type, shows it before returning it, and throws
     * NoWhenBranchMatchedException for any effect that is none of the three handled kinds. Each
     * action object stores the effect and later casts it to the same type that selected its
     * branch.
     */
    public static final Dialog showDialog(MainActivity activity, AgendaItemEffect dialog, AgendaViewModel viewModel) {
        nz.p_2.g(activity, "<this>");
        nz.p_2.g(dialog, "dialog");
        nz.p_2.g(viewModel, "viewModel");
        if (dialog instanceof AgendaItemEffect.JournalEntryWithDetailsExists) {
            // Example: a JournalEntryWithDetailsExists effect gives a confirm dialog whose
            // positive button calls viewModel.uncheckEntry with that effect's pending uncheck,
            // while cancelling does nothing.
            Dialog dialogCreateConfirmDialog$default = createConfirmDialog$default(activity, new UncheckEntryAction(viewModel, dialog), null, 4, null);
            dialogCreateConfirmDialog$default.show();
            return dialogCreateConfirmDialog$default;
        }
        if (dialog instanceof AgendaItemEffect.MultipleJournalEntriesExists) {
            Dialog dialogCreateDiscardDialog$default = createDiscardDialog$default(activity, new UncheckMultipleEntriesAction(viewModel, dialog), null, 4, null);
            dialogCreateDiscardDialog$default.show();
            return dialogCreateDiscardDialog$default;
        }
        if (!(dialog instanceof AgendaItemEffect.MarkGoalCompleted)) {
            throw new NoWhenBranchMatchedException();
        }
        // Goal completion goes through GoalCompletedDialogs with the same mask of 4 and null,
        // which leaves that method's third argument at its default.
        Dialog dialogD = GoalCompletedDialogs.createDialog$default(activity, new CompleteGoalAction(viewModel, dialog), null, 4, null);
        dialogD.show();
        return dialogD;
    }

    /**
     * Adapts a no-argument callback to MaterialDialog's one-argument click listener: the dialog
     * argument is ignored and Unit is returned.
     */
    private static final class OnConfirmClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final kotlin.jvm.functions.Function0 onConfirm;

        OnConfirmClick(kotlin.jvm.functions.Function0 onConfirm) {
            super(1);
            this.onConfirm = onConfirm;
        }

        public final void onClick(com.afollestad.materialdialogs.MaterialDialog it) {
            onConfirm.invoke();
        }

        @Override
        public Object invoke(Object o) {
            onClick((com.afollestad.materialdialogs.MaterialDialog) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Negative-button listener for the confirm dialog. It runs onCancel and ignores the dialog
     * argument.
     */
    private static final class OnCancelClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final kotlin.jvm.functions.Function0 onCancel;

        OnCancelClick(kotlin.jvm.functions.Function0 onCancel) {
            super(1);
            this.onCancel = onCancel;
        }

        public final void onClick(com.afollestad.materialdialogs.MaterialDialog it) {
            onCancel.invoke();
        }

        @Override
        public Object invoke(Object o) {
            onClick((com.afollestad.materialdialogs.MaterialDialog) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Dismiss listener for the confirm dialog. It invokes the same onCancel as the negative
     * button.
     */
    private static final class OnCancelDismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final kotlin.jvm.functions.Function0 onCancel;

        OnCancelDismiss(kotlin.jvm.functions.Function0 onCancel) {
            super(1);
            this.onCancel = onCancel;
        }

        public final void onDismiss(com.afollestad.materialdialogs.MaterialDialog it) {
            onCancel.invoke();
        }

        @Override
        public Object invoke(Object o) {
            onDismiss((com.afollestad.materialdialogs.MaterialDialog) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Positive-button listener for the discard dialog. It runs onConfirm.
     */
    private static final class OnDiscardConfirmClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final kotlin.jvm.functions.Function0 onConfirm;

        OnDiscardConfirmClick(kotlin.jvm.functions.Function0 onConfirm) {
            super(1);
            this.onConfirm = onConfirm;
        }

        public final void onClick(com.afollestad.materialdialogs.MaterialDialog it) {
            onConfirm.invoke();
        }

        @Override
        public Object invoke(Object o) {
            onClick((com.afollestad.materialdialogs.MaterialDialog) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Negative-button listener for the discard dialog. It runs onCancel.
     */
    private static final class OnDiscardCancelClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final kotlin.jvm.functions.Function0 onCancel;

        OnDiscardCancelClick(kotlin.jvm.functions.Function0 onCancel) {
            super(1);
            this.onCancel = onCancel;
        }

        public final void onClick(com.afollestad.materialdialogs.MaterialDialog it) {
            onCancel.invoke();
        }

        @Override
        public Object invoke(Object o) {
            onClick((com.afollestad.materialdialogs.MaterialDialog) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Dismiss listener for the discard dialog. It runs the same onCancel as its negative button.
     */
    private static final class OnDiscardDismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final kotlin.jvm.functions.Function0 onCancel;

        OnDiscardDismiss(kotlin.jvm.functions.Function0 onCancel) {
            super(1);
            this.onCancel = onCancel;
        }

        public final void onDismiss(com.afollestad.materialdialogs.MaterialDialog it) {
            onCancel.invoke();
        }

        @Override
        public Object invoke(Object o) {
            onDismiss((com.afollestad.materialdialogs.MaterialDialog) o);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Confirm action for the JournalEntryWithDetailsExists case. The cast in onInvoke holds only
     * because showDialog builds this action inside that branch.
     */
    private static final class UncheckEntryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final AgendaViewModel viewModel;
        private final AgendaItemEffect dialog;

        UncheckEntryAction(AgendaViewModel viewModel, AgendaItemEffect dialog) {
            super(0);
            this.viewModel = viewModel;
            this.dialog = dialog;
        }

        @Override
        public Object invoke() {
            onInvoke();
            return kotlin.Unit.INSTANCE;
        }

        public final void onInvoke() {
            viewModel.uncheckEntry(((AgendaItemEffect.JournalEntryWithDetailsExists) dialog).getPendingUncheck());
        }
    }

    /**
     * Discard action for the MultipleJournalEntriesExists case. Its cast relies on showDialog
     * building it only in that branch.
     */
    private static final class UncheckMultipleEntriesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final AgendaViewModel viewModel;
        private final AgendaItemEffect dialog;

        UncheckMultipleEntriesAction(AgendaViewModel viewModel, AgendaItemEffect dialog) {
            super(0);
            this.viewModel = viewModel;
            this.dialog = dialog;
        }

        @Override
        public Object invoke() {
            onInvoke();
            return kotlin.Unit.INSTANCE;
        }

        public final void onInvoke() {
            viewModel.uncheckEntry(((AgendaItemEffect.MultipleJournalEntriesExists) dialog).getPendingUncheck());
        }
    }

    /**
     * Passes the effect's owner id and goal id, in that order, to viewModel.completeGoal.
     */
    private static final class CompleteGoalAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final AgendaViewModel viewModel;
        private final AgendaItemEffect dialog;

        CompleteGoalAction(AgendaViewModel viewModel, AgendaItemEffect dialog) {
            super(0);
            this.viewModel = viewModel;
            this.dialog = dialog;
        }

        @Override
        public Object invoke() {
            onInvoke();
            return kotlin.Unit.INSTANCE;
        }

        public final void onInvoke() {
            AgendaItemEffect.MarkGoalCompleted markGoalCompleted = (AgendaItemEffect.MarkGoalCompleted) dialog;
            viewModel.completeGoal(markGoalCompleted.getOwnerId(), markGoalCompleted.getGoalId());
        }
    }
}
