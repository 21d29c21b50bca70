/*
 * Turns each AgendaTabState into an onboarding effect by wrapping it in OnboardingTab.AgendaTab
 * and passing that to success. TabOnboardingCoordinator maps the agenda state stream through it
 * while the agenda tab is selected.
 */
package app.onboarding3;

import app.common.ResultUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import r4.Resource;

final class AgendaTabEffect extends Lambda implements Function1 {
    public static final AgendaTabEffect INSTANCE = new AgendaTabEffect();

    AgendaTabEffect() {
        super(1);
    }

    public final Resource toEffect(AgendaTabState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ResultUtilsKt.success(new OnboardingTab.AgendaTab(it));
    }

    @Override
    public Object invoke(Object value) {
        return this.toEffect((AgendaTabState) value);
    }
}
