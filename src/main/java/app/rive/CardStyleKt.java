/*
 * Produces the card look for any modifier: a flat shadow painted behind the content, a clip to
 * rounded corners, a thin border and a surface-colored background from resources. The shadow
 * painter is a lambda stored in the composition and rebuilt only when its border color key
 * changes, so repeated recompositions reuse one instance. Because it opens and closes composer
 * groups, cardStyle must be called during composition, and each start call is matched by an end
 * call before it returns.
 */
package app.rive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.torrono.design.R;
import composecalls.BackgroundKt;
import composecalls.BorderKt;
import composecalls.ColorKt;
import composecalls.Density;
import composecalls.Dp;
import composecalls.DrawScope;
import composecalls.RoundedCornerShapeKt;
import composecalls.Size;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nz.p_2;

public abstract class CardStyleKt {
    public static final Modifier cardStyle(final Modifier modifier, Composer composer, int changed) {
        p_2.g(modifier, "<this>");
        composer.startReplaceableGroup(-1229425713);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1229425713, changed, -1, "com.torrono.design.composables.torronoCard (TorronoCard.kt:18)");
        }
        // One constant serves both the border and the shadow fill, so the two always match; it is
        // also the only key that can invalidate the cached painter below.
        final long borderColor = ColorKt.c(4294763202L);
        composer.startReplaceableGroup(-215149913);
        boolean invalid = composer.changed(borderColor);
        Object cached = composer.rememberedValue();
        // A new painter is built on the first composition, when the slot still holds the empty
        // marker, or when changed() reports a different color; otherwise the stored instance is
        // reused.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            // Draws a rounded rectangle 4dp taller than the card behind it as a flat shadow.
            final class ShadowDrawer extends Lambda implements Function1 {
                ShadowDrawer() {
                    super(1);
                }

                @Override
                public Object invoke(Object drawScopeArg) {
                    invoke((androidx.compose.ui.graphics.drawscope.DrawScope) drawScopeArg);
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
                    p_2.g(drawScope, "$this$drawBehind");
                    long color = borderColor;
                    Canvas canvas = drawScope.getDrawContext().getCanvas();
                    Paint paint = AndroidPaint_androidKt.Paint();
                    paint.asFrameworkPaint().setColor(ColorKt.h(color));
                    // The rectangle spans the full drawing width and the full height plus the
                    // Dp.l(4) overhang, and its corner radii use Dp.l(16), the same value as the
                    // clip shape below.
                    canvas.drawRoundRect(0.0f, 0.0f, Size.l(DrawScope.c(drawScope)), Size.i(DrawScope.c(drawScope)) + Density.v0(drawScope, Dp.l(4)), Density.v0(drawScope, Dp.l(16)), Density.v0(drawScope, Dp.l(16)), paint);
                }
            }
            cached = new ShadowDrawer();
            composer.updateRememberedValue(cached);
        }
        Function1 drawBehind = (Function1) cached;
        composer.endReplaceableGroup();
        // drawBehind is chained before the clip, so the shadow's overhang below the card is
        // painted outside the rounded clip instead of being cut off; the border and background
        // come after the clip and stay inside it.
        Modifier styled = BackgroundKt.d(BorderKt.f(ClipKt.clip(DrawModifierKt.drawBehind(modifier, drawBehind), RoundedCornerShapeKt.c(Dp.l(16))), Dp.l(1), borderColor, RoundedCornerShapeKt.c(Dp.l(16))), ColorResources_androidKt.colorResource(R.color.surfaceLight, composer, 0), null, 2, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the start of the method; trace end and this call run on every
        // path before the modifier is returned.
        composer.endReplaceableGroup();
        return styled;
    }
}
