/*
 * Markwon visitor for headings. It renders the heading text with its spans and, when more content
 * follows, adds an empty line with small text as a gap. The Context is used only to turn 8dp into
 * pixels.
 */
package app.ui2;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;

import app.ui.extensions.ColorExtensionsKt;

import io.noties.markwon.MarkwonVisitor;

import kotlin.jvm.internal.Intrinsics;

import io.noties.markwon.core.CoreProps;

import org.jetbrains.annotations.NotNull;

import org.commonmark.node.Heading;
import org.commonmark.node.Node;

final class HeadingRenderer implements MarkwonVisitor.NodeVisitor {
   final Context context;

   HeadingRenderer(Context context) {
      this.context = context;
   }

   @Override
   public void visit(MarkwonVisitor visitor, Node node) {
      this.render(visitor, (Heading)node);
   }

   public final void render(@NotNull MarkwonVisitor visitor, @NotNull Heading heading) {
      Intrinsics.checkNotNullParameter(visitor, "visitor");
      Intrinsics.checkNotNullParameter(heading, "heading");
      visitor.ensureNewLine();
      int start = visitor.length();
      visitor.visitChildren(heading);
      // The heading level is stored in the render props before the spans are applied, because
      // Markwon's heading span factory reads it from there.
      CoreProps.HEADING_LEVEL.set(visitor.renderProps(), heading.getLevel());
      visitor.setSpansForNodeOptional(heading, start);
      if (visitor.hasNext(heading)) {
         // An 8dp high line separates the heading from what follows
         int spacerStart = visitor.length();
         // ensureNewLine ends the heading's line if needed and forceNewLine always adds one more
         // line. Together they produce an empty line starting at spacerStart, whose text size the
         // span then sets.
         visitor.ensureNewLine();
         visitor.forceNewLine();
         DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
         int spacerSize = ColorExtensionsKt.dpToPixelSize(8, displayMetrics);
         visitor.setSpans(spacerStart, new AbsoluteSizeSpan(spacerSize));
      }

   }
}
