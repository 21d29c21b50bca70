/*
 * Composable body that draws the filled Info icon, using the what string resource as its content
 * description; one stateless instance is shared through GoalGalleryComposables.
 */
package app.goal.ui;

import com.torrono.app.R;

import composecalls.IconKt;

import androidx.compose.material.icons.filled.InfoKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class Lambda2Composable extends Lambda implements Function2
{
    public static final Lambda2Composable INSTANCE = new Lambda2Composable();

    Lambda2Composable()
    {
        // Arity 2: the composer and the change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed)
    {
        // The icon is redrawn unless the change flags show no change and the composer permits
        // skipping.
        if ((($changed & 11) != 2) || !$composer.getSkipping())
        {
            // Tracing calls wrap the drawing only when a trace is in progress.
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(428923422, $changed, -1, "com.torrono.app.content.goalgallery.ComposableSingletons$GoalGalleryKt.lambda-2.<anonymous> (GoalGallery.kt:170)");
            }

            IconKt.Icon(InfoKt.getInfo(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.what, $composer, 6), null, 0L, $composer, 0, 12);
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
     * Casts the boxed arguments, calls the typed invoke and returns Unit, as Function2 callers
     * expect.
     */
    @Override
    public Object invoke(Object composer, Object determinedChangedBit)
    {
        this.invoke((Composer) composer, ((Number) determinedChangedBit).intValue());
        return Unit.INSTANCE;
    }
}
