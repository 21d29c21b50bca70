/*
 * Turns each JournalTabState into an onboarding effect by wrapping it in OnboardingTab.JournalTab
 * and passing that to success. The coordinator maps the journal machine's state stream through it.
 */
package app.onboarding3;

import app.common.ResultUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import r4.Resource;

final class JournalTabEffect extends Lambda implements Function1 {
    public static final JournalTabEffect INSTANCE = new JournalTabEffect();

    JournalTabEffect() {
        super(1);
    }

    public final Resource toEffect(JournalTabState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ResultUtilsKt.success(new OnboardingTab.JournalTab(it));
    }

    @Override
    public Object invoke(Object value) {
        return this.toEffect((JournalTabState) value);
    }
}
