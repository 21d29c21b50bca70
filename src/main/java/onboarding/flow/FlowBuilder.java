/*
 * Collects the pages of a flow into a list of FlowRoute while composing. Each call of page fills
 * any argument the caller left out from the $default bits, appends one FlowRoute and registers a
 * restart block. That block repeats the call with the resolved values. getPages hands out the live
 * list itself, so callers see later additions.
 */
package onboarding.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FlowBuilder {

    /**
     * Written only by page and read through getPages; nothing here clears it.
     */
    private final List<FlowRoute> pages = new ArrayList();

    public final List<FlowRoute> getPages() {
        return this.pages;
    }

    public final void page(final String route,
                           int weight,
                           boolean isFullScreen,
                           boolean isVisible,
                           String title,
                           final Function3 builder,
                           Composer $composer,
                           final int $changed,
                           final int $default) {
        Composer $composer2 = $composer.startRestartGroup(-804601177);
        // Each $default bit marks an argument the caller omitted. For example, $default 18, which
        // sets bits 2 and 16, gives weight 1 and a null title while isFullScreen and isVisible
        // keep the passed values. When nothing is omitted, the defaults are weight 1, full screen
        // and visible true, and a null title.
        if (($default & 2) != 0) {
            weight = 1;
        }
        if (($default & 4) != 0) {
            isFullScreen = true;
        }
        if (($default & 8) != 0) {
            isVisible = true;
        }
        String pageTitle;
        if (($default & 16) != 0) {
            pageTitle = null;
        } else {
            pageTitle = title;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-804601177, $changed, -1, "com.torrono.app.onboarding.flow.FlowBuilder.page (Flow.kt:31)");
        }
        // Appends on every run of this method, restarts included; nothing here removes or replaces
        // an earlier entry with the same route.
        this.pages.add(new FlowRoute(route, weight, isFullScreen, isVisible, pageTitle, builder));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are copied into finals so the restart block repeats the call
            // with the defaults already applied, not with the raw parameters.
            final int finalWeight = weight;
            final boolean finalIsFullScreen = isFullScreen;
            final boolean finalIsVisible = isVisible;
            final String finalTitle = pageTitle;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void restart(Composer $composer3, int $changed2) {
                    FlowBuilder.this.page(route, finalWeight, finalIsFullScreen, finalIsVisible, finalTitle, builder, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
