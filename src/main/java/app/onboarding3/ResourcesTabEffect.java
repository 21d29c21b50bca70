/*
 * Turns each TourStep from the tour controller into an onboarding effect by wrapping it in
 * OnboardingTab.ResourcesTab and passing that to success. The coordinator maps the tour state
 * stream through it.
 */
package app.onboarding3;

import app.common.ResultUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import r4.Resource;

final class ResourcesTabEffect extends Lambda implements Function1 {
    public static final ResourcesTabEffect INSTANCE = new ResourcesTabEffect();

    ResourcesTabEffect() {
        super(1);
    }

    public final Resource toEffect(TourStep it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ResultUtilsKt.success(new OnboardingTab.ResourcesTab(it));
    }

    @Override
    public Object invoke(Object value) {
        return this.toEffect((TourStep) value);
    }
}
