/*
 * Lazy list item body that emits an empty Spacer 96 dp tall, adding blank room to the list; one
 * stateless instance is shared through GoalGalleryComposables.
 */
package app.goal.ui;

import composecalls.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class Lambda6Composable extends Lambda implements Function3
{
    public static final Lambda6Composable INSTANCE = new Lambda6Composable();

    Lambda6Composable()
    {
        // Arity 3: the item scope, the composer and the change flags.
        super(3);
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed)
    {
        // Rejects a null scope, although the spacer does not use it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The spacer is emitted unless the flags report no change and the composer may skip.
        if ((($changed & 81) != 16) || !$composer.getSkipping())
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(1451551306, $changed, -1, "com.torrono.app.content.goalgallery.ComposableSingletons$GoalGalleryKt.lambda-6.<anonymous> (GoalGallery.kt:302)");
            }

            // Sets only the height, so no width is given here.
            Modifier modifier = SizeKt.height(Modifier.Companion, DpKt.getDp(96));
            SpacerKt.Spacer(modifier, $composer, 6);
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
     * Generic bridge that unpacks the three arguments, runs the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object determinedChangedBit)
    {
        this.invoke((LazyItemScope) scope, (Composer) composer, ((Number) determinedChangedBit).intValue());
        return Unit.INSTANCE;
    }
}
