package app.audio2;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import n5.c_2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class PaywallDialogKt {
    /**
     * Only the call given ShowPaywallCallback receives a handler, so onShowPaywall runs solely
     * from that call.
     */
    public static final Dialog createPaywallDialog(Context context, Function0 onShowPaywall) {
        Intrinsics.g(context, "context");
        Intrinsics.g(onShowPaywall, "onShowPaywall");
        c_2 dialog = new c_2(context, null, 2, null);
        c_2.x(dialog, 2131951693, null, 2, null);
        c_2.p(dialog, 2131951690, null, null, 6, null);
        c_2.u(dialog, 2131951692, null, new ShowPaywallCallback(onShowPaywall), 2, null);
        return c_2.r(dialog, 2131951691, null, null, 6, null);
    }

    static final class ShowPaywallCallback extends Lambda implements Function1 {
        final Function0 $onShowPaywall;

        ShowPaywallCallback(Function0 function0) {
            super(1);
            this.$onShowPaywall = function0;
        }

        /**
         * The dialog argument is not used. Only onShowPaywall is invoked.
         */
        public final void onClick(c_2 it) {
            Intrinsics.g(it, "it");
            this.$onShowPaywall.invoke();
        }

        @Override
        public Object invoke(Object p1) {
            onClick((c_2) p1);
            return Unit.INSTANCE;
        }
    }
}
