/*
 * Composable body that shows the default_group string resource as a Text with default styling; one
 * stateless instance is shared through GoalGalleryComposables.
 */
package app.goal.ui;

import com.torrono.app.R;

import composecalls.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class Lambda3Composable extends Lambda implements Function2
{
    public static final Lambda3Composable INSTANCE = new Lambda3Composable();

    Lambda3Composable()
    {
        // Arity 2: the composer and the change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed)
    {
        // Skips to the group end only when nothing changed and skipping is allowed; otherwise the
        // text is emitted.
        if ((($changed & 11) != 2) || !$composer.getSkipping())
        {
            // Trace events wrap the body only while tracing is on.
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(1291948898, $changed, -1, "com.torrono.app.content.goalgallery.ComposableSingletons$GoalGalleryKt.lambda-3.<anonymous> (GoalGallery.kt:184)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.default_group, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }

        }
        else
        {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Unboxes the flags, runs the typed invoke and returns Unit for generic callers.
     */
    @Override
    public Object invoke(Object composer, Object determinedChangedBit)
    {
        this.invoke((Composer) composer, ((Number) determinedChangedBit).intValue());
        return Unit.INSTANCE;
    }
}
