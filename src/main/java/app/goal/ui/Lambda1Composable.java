/*
 * Composable body that shows the my_goals string resource as a Text, leaving all other Text
 * parameters at their defaults; one stateless instance is shared through GoalGalleryComposables.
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

final class Lambda1Composable extends Lambda implements Function2
{
    public static final Lambda1Composable INSTANCE = new Lambda1Composable();

    Lambda1Composable()
    {
        // Arity 2: the composer and the change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed)
    {
        // Runs the body unless the change flags report nothing changed and the composer allows
        // skipping, in which case it jumps to the group end.
        if ((($changed & 11) != 2) || !$composer.getSkipping())
        {
            // The trace start and end calls bracket the body only while tracing is active.
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(-1124831104, $changed, -1, "com.torrono.app.content.goalgallery.ComposableSingletons$GoalGalleryKt.lambda-1.<anonymous> (GoalGallery.kt:164)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.my_goals, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
     * Generic entry point that unboxes the flags, delegates to the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object determinedChangedBit)
    {
        this.invoke((Composer) composer, ((Number) determinedChangedBit).intValue());
        return Unit.INSTANCE;
    }
}
