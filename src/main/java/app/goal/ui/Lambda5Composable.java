/*
 * Lazy list item body that shows the goal_without_group string resource as a Text with 16 dp
 * padding. It receives the item scope, the composer and the change flags, and one stateless
 * instance is shared through GoalGalleryComposables.
 */
package app.goal.ui;

import composecalls.PaddingKt;
import androidx.compose.ui.Modifier;

import com.torrono.app.R;

import composecalls.TextKt;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class Lambda5Composable extends Lambda implements Function3
{
    public static final Lambda5Composable INSTANCE = new Lambda5Composable();

    Lambda5Composable()
    {
        // Arity 3: the item scope, the composer and the change flags.
        super(3);
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed)
    {
        // The scope must be non-null even though the body never reads it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Uses the three-parameter form of the skip test; the body is skipped only when the flags
        // show no change and the composer allows skipping.
        if ((($changed & 81) != 16) || !$composer.getSkipping())
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(-1195489435, $changed, -1, "com.torrono.app.content.goalgallery.ComposableSingletons$GoalGalleryKt.lambda-5.<anonymous> (GoalGallery.kt:247)");
            }

            // Builds the padding from the empty Modifier with 16 dp as the first padding value,
            // leaving the other argument at its default.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, DpKt.getDp(16), 0.0F, 2, null);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.goal_without_group, $composer, 6), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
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
     * Casts the scope, composer and boxed flags, calls the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object determinedChangedBit)
    {
        this.invoke((LazyItemScope) scope, (Composer) composer, ((Number) determinedChangedBit).intValue());
        return Unit.INSTANCE;
    }
}
