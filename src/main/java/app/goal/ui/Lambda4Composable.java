/*
 * Composable body that draws the outlined Add icon, reusing the default_group string resource as
 * its content description; one stateless instance is shared through GoalGalleryComposables.
 */
package app.goal.ui;

import com.torrono.app.R;

import composecalls.IconKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.outlined.AddKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class Lambda4Composable extends Lambda implements Function2
{
    public static final Lambda4Composable INSTANCE = new Lambda4Composable();

    Lambda4Composable()
    {
        // Arity 2: the composer and the change flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed)
    {
        // The icon is emitted unless the flags report no change and the composer can skip.
        if ((($changed & 11) != 2) || !$composer.getSkipping())
        {
            // Start and end trace events surround the drawing only when tracing is active.
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(1769681764, $changed, -1, "com.torrono.app.content.goalgallery.ComposableSingletons$GoalGalleryKt.lambda-4.<anonymous> (GoalGallery.kt:189)");
            }

            IconKt.Icon(AddKt.getAdd(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.default_group, $composer, 6), null, 0L, $composer, 0, 12);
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
     * Bridges the untyped Function2 call to the typed invoke, then returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object determinedChangedBit)
    {
        this.invoke((Composer) composer, ((Number) determinedChangedBit).intValue());
        return Unit.INSTANCE;
    }
}
