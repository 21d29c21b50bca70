/*
 * Builds MaterialDialog prompts that have one text field pre-filled with the current title and
 * pass the entered text to a caller's callback as a String. Each method creates the dialog, sets a
 * title from a string resource, attaches the input field with its callback, and adds a positive
 * and a negative button. It then returns the configured dialog. Neither method calls show, so the
 * caller must display the dialog itself.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

public abstract class InputDialogs {
    public static final Dialog showRenameDialog(Context context, String currentTitle, final Function1 onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentTitle, "currentTitle");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(2131952211), null);
        // The flags value and the two booleans are passed by position to DialogInputExtKt.input,
        // and the last argument is the callback that receives the dialog and the current text.
        DialogInputExtKt.input(dialog, null, null, currentTitle, null, 147457, null, true, true, new Function2() {
            public final void onInput(MaterialDialog inputDialog, CharSequence input) {
                Intrinsics.checkNotNullParameter(inputDialog, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(input, "input");
                // The dialog argument is ignored. Only the text, converted with toString, reaches
                // onConfirm, so a caller that needs the dialog must keep the returned reference.
                onConfirm.invoke(input.toString());
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onInput((MaterialDialog) obj, (CharSequence) obj2);
                return Unit.INSTANCE;
            }
        });
        dialog.positiveButton(Integer.valueOf(2131951828), null, null);
        // negativeButton returns the same MaterialDialog in this library's chained style, so the
        // dialog configured above is what the caller gets.
        return dialog.negativeButton(Integer.valueOf(2131951821), null, null);
    }

    /**
     * Same flow as showRenameDialog. Only the string resources, the flag value and the second
     * boolean passed to input differ.
     */
    public static final Dialog showRenameDialogNoDismiss(Context context, String currentTitle, final Function1 onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentTitle, "currentTitle");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(2131952215), null);
        DialogInputExtKt.input(dialog, null, null, currentTitle, null, 16385, null, true, false, new Function2() {
            public final void onInput(MaterialDialog inputDialog, CharSequence input) {
                Intrinsics.checkNotNullParameter(inputDialog, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(input, "input");
                // As in the first method, only the text reaches onConfirm.
                onConfirm.invoke(input.toString());
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onInput((MaterialDialog) obj, (CharSequence) obj2);
                return Unit.INSTANCE;
            }
        });
        dialog.positiveButton(Integer.valueOf(2131952214), null, null);
        return dialog.negativeButton(Integer.valueOf(2131952213), null, null);
    }
}
