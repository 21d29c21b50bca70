package app.ui2;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;

import app.ui.extensions.ColorExtensionsKt;

import jx.l_2;

import kotlin.jvm.internal.Intrinsics;

import kx.b_2;

import org.jetbrains.annotations.NotNull;

import v30.i_2;
import v30.r_2;

/**
 * Draws heading nodes and, where the visitor reports it, appends a short spacer line after them.
 */
final class HeadingRenderer implements l_2.c_2 {
   final Context context;

   HeadingRenderer(Context context) {
      this.context = context;
   }

   @Override
   public void a(l_2 visitor, r_2 node) {
      // Only valid for v30.i_2 nodes; any other node type fails this cast.
      this.render(visitor, (i_2)node);
   }

   public final void render(@NotNull l_2 visitor, @NotNull i_2 heading) {
      Intrinsics.checkNotNullParameter(visitor, "visitor");
      Intrinsics.checkNotNullParameter(heading, "heading");
      visitor.u();
      // Length before the children are visited; start marks where this heading's text begins.
      int start = visitor.length();
      visitor.q(heading);
      b_2.d.e(visitor.D(), heading.n());
      visitor.C(heading, start);
      if (visitor.x(heading)) {
         // An 8dp high line separates the heading from what follows
         int spacerStart = visitor.length();
         visitor.u();
         visitor.r();
         DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
         // AbsoluteSizeSpan takes pixels here, so 8dp is converted first; at density 2.0 this is
         // 16px.
         int spacerSize = ColorExtensionsKt.dpToPixelSize(8, displayMetrics);
         visitor.b(spacerStart, new AbsoluteSizeSpan(spacerSize));
      }

   }
}
