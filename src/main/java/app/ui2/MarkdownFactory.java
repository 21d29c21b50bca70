/*
 * Builds a configured Markwon renderer. It adds tables, treats soft breaks as line breaks, themes
 * headings and rules, adds extra space after list items, uses a custom heading renderer, and
 * handles links and image sizes optionally. createMarkwon wires all of this through one anonymous
 * plugin, whose hooks Markwon calls during build. createMarkwon$default fills in omitted arguments
 * from a bit mask and then delegates to createMarkwon.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Typeface;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ContextExtensionsKt;

import com.torrono.design.R;

import java.util.Collection;
import java.util.List;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.LastLineSpacingSpan;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.noties.markwon.image.ImageSizeResolver;
import org.commonmark.node.Heading;
import org.commonmark.node.ListItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MarkdownFactory {
   @NotNull
   public static Markwon createMarkwon(@NotNull Context context, @NotNull List headingSizes, @Nullable Function1 linkClickListener, @Nullable ImageSizeResolver linkResolver) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(headingSizes, "headingSizes");
      Markwon.Builder markwonBuilder = Markwon.builder(context).usePlugin(TablePlugin.create(context)).usePlugin(new SoftBreakAddsNewLinePlugin());
      Intrinsics.checkNotNullExpressionValue(markwonBuilder, "usePlugin(...)");
      markwonBuilder.usePlugin(new AbstractMarkwonPlugin() {
         @Override
         public void configureTheme(@NotNull MarkwonTheme.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // headingSizes becomes the heading text-size multipliers, with index 0 used for level
            // 1. Headings use the bold default typeface. Thematic breaks are 1dp tall and use the
            // theme's divider color.
            builder.headingBreakHeight(0).headingTextSizeMultipliers(CollectionsKt.toFloatArray((Collection)headingSizes)).headingTypeface(Typeface.DEFAULT_BOLD).thematicBreakColor(ContextExtensionsKt.getThemeColor(context, R.attr.dividerColor)).thematicBreakHeight(ColorExtensionsKt.dpToPixelSizeFromContext(1, context));
         }

         @Override
         public void configureConfiguration(@NotNull MarkwonConfiguration.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // Every link tap goes through this resolver. It hands the link string to
            // linkClickListener, and when there is no listener the tap has no effect.
            builder.linkResolver((view, link) -> {
               Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
               Intrinsics.checkNotNullParameter(link, "link");
               if (linkClickListener != null) {
                  linkClickListener.invoke(link);
               }
            });
            // Without a resolver, Markwon keeps its own image sizing.
            if (linkResolver != null) {
               builder.imageSizeResolver(linkResolver);
            }

         }

         @Override
         public void configureSpansFactory(@NotNull MarkwonSpansFactory.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            builder.setFactory(ListItem.class, (configuration, props) -> {
               Intrinsics.checkNotNullParameter(configuration, "<anonymous parameter 0>");
               Intrinsics.checkNotNullParameter(props, "<anonymous parameter 1>");
               // Each ListItem node gets its own object built with 16dp in pixels.
               return new LastLineSpacingSpan(ColorExtensionsKt.dpToPixelSizeFromContext(16, context));
            });
         }

         @Override
         public void configureVisitor(@NotNull MarkwonVisitor.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // Headings are rendered by HeadingRenderer, which adds an 8dp gap after any heading
            // that is followed by more content.
            builder.on(Heading.class, new HeadingRenderer(context));
         }
      });
      // Plain-text URLs are turned into links only when no click listener is given.
      if (linkClickListener == null) {
         markwonBuilder.usePlugin(LinkifyPlugin.create());
      }

      Markwon markwon = markwonBuilder.build();
      Intrinsics.checkNotNullExpressionValue(markwon, "build(...)");
      return markwon;
   }

   /**
    * Mask bits mark omitted arguments: 2 for heading sizes, 4 for the link listener, 8 for the
    * image size resolver. The context has no default. For example, mask 6 uses the default
    * multipliers and a null listener but keeps the given resolver.
    */
   public static Markwon createMarkwon$default(Context context, List headingSizes, Function1 linkClickListener, ImageSizeResolver linkResolver, int mask, Object marker) {
      if ((mask & 2) != 0) {
         // Six defaults, one for each heading level from 1 to 6, running from 2.0 down to 0.67.
         headingSizes = CollectionsKt.listOf(new Float[]{2.0F, 1.5F, 1.17F, 1.0F, 0.83F, 0.67F});
      }

      if ((mask & 4) != 0) {
         linkClickListener = null;
      }

      if ((mask & 8) != 0) {
         linkResolver = null;
      }

      return createMarkwon(context, headingSizes, linkClickListener, linkResolver);
   }
}
