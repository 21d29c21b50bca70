/*
 * Middle layer of the Screen chain: provides the textPrimaryOnBackground resource color as
 * LocalContentColor, then runs the caller's content wrapped in ScreenContentWrapper, so content
 * inside a screen picks up that color by default.
 */
package app.rive;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.torrono.design.R;
import composecalls.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: Screen.kt */
final class ScreenThemeWrapper extends Lambda implements Function2 {
    /**
     * The caller's screen body, handed on unchanged to ScreenContentWrapper.
     */
    final Function2 $content;

    ScreenThemeWrapper(Function2 content) {
        super(2);
        this.$content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the whole provider when the flags report no change and the composer allows
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84884345, changed, -1, "com.torrono.design.composables.Screen.<anonymous>.<anonymous> (Screen.kt:19)");
        }
        // The key 302168007 given to composableLambda is the same one ScreenContentWrapper traces
        // under, tying the stored lambda to that wrapper.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{((ProvidableCompositionLocal) ContentColorKt.getLocalContentColor()).provides(Color.h(ColorResources_androidKt.colorResource(R.color.textPrimaryOnBackground, composer, 0)))}, (Function2) ComposableLambdaKt.composableLambda(composer, 302168007, true, new ScreenContentWrapper(this.$content)), composer, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
