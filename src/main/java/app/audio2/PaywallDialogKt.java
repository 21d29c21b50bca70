/*
 * Builds, but does not show, a confirmation dialog whose positive button runs the caller's
 * onShowPaywall action. The title, the message and both button labels come from string resources,
 * and the negative button has no callback.
 */
package app.audio2;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class PaywallDialogKt {
    public static final Dialog createPaywallDialog(Context context, Function0 onShowPaywall) {
        Intrinsics.g(context, "context");
        Intrinsics.g(onShowPaywall, "onShowPaywall");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(2131951693, null);
        dialog.message(2131951690, null, null);
        // ShowPaywallCallback wraps the no-argument action in the one-argument click listener the
        // dialog expects.
        dialog.positiveButton(2131951692, null, new ShowPaywallCallback(onShowPaywall));
        // negativeButton returns the configured dialog itself, which the caller must then show.
        return dialog.negativeButton(2131951691, null, null);
    }

    static final class ShowPaywallCallback extends Lambda implements Function1 {
        final Function0 $onShowPaywall;

        ShowPaywallCallback(Function0 function0) {
            super(1);
            this.$onShowPaywall = function0;
        }

        public final void onClick(MaterialDialog it) {
            Intrinsics.g(it, "it");
            this.$onShowPaywall.invoke();
        }

        @Override
        public Object invoke(Object p1) {
            onClick((MaterialDialog) p1);
            return Unit.INSTANCE;
        }
    }
}
