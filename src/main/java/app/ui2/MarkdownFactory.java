package app.ui2;

import android.content.Context;
import android.graphics.Typeface;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ContextExtensionsKt;

import com.torrono.design.R;

import java.util.Collection;
import java.util.List;

import jx.e_2;
import jx.g_2;
import jx.j_2;
import jx.s_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nx.i_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the markdown renderer, configured from theme values of the given context.
 */
public abstract class MarkdownFactory {
   @NotNull
   public static e_2 createMarkwon(@NotNull Context context, @NotNull List headingSizes, @Nullable Function1 linkClickListener, @Nullable i_2 linkResolver) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(headingSizes, "headingSizes");
      e_2.a_2 markwonBuilder = e_2.a(context).b(px.a_2.l(context)).b(new s_2());
      Intrinsics.checkNotNullExpressionValue(markwonBuilder, "usePlugin(...)");
      markwonBuilder.b(new jx.a_2() {
         @Override
         public void j(@NotNull kx.c_2.a_2 builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // headingSizes goes in as a float array in list order, together with a bold default
            // typeface, the theme divider color and 1dp in pixels.
            builder.C(0).D(CollectionsKt.toFloatArray((Collection)headingSizes)).E(Typeface.DEFAULT_BOLD).F(ContextExtensionsKt.getThemeColor(context, R.attr.dividerColor)).G(ColorExtensionsKt.dpToPixelSizeFromContext(1, context));
         }

         @Override
         public void h(@NotNull g_2.b_2 builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // Link taps are forwarded only when a listener was given; otherwise this handler
            // ignores them.
            builder.k((view, link) -> {
               Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
               Intrinsics.checkNotNullParameter(link, "link");
               if (linkClickListener != null) {
                  linkClickListener.invoke(link);
               }
            });
            // The resolver is only replaced when one is supplied.
            if (linkResolver != null) {
               builder.j(linkResolver);
            }

         }

         @Override
         public void f(@NotNull j_2.a_2 builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            builder.c(v30.q_2.class, (configuration, props) -> {
               Intrinsics.checkNotNullParameter(configuration, "<anonymous parameter 0>");
               Intrinsics.checkNotNullParameter(props, "<anonymous parameter 1>");
               // Each v30.q_2 node gets its own object built with 16dp in pixels.
               return new mx.g_2(ColorExtensionsKt.dpToPixelSizeFromContext(16, context));
            });
         }

         @Override
         public void a(@NotNull jx.l_2.b_2 builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // Heading nodes are drawn by HeadingRenderer, which also adds its spacer line.
            builder.b(v30.i_2.class, new HeadingRenderer(context));
         }
      });
      // This plugin is added only when no link listener is given.
      if (linkClickListener == null) {
         markwonBuilder.b(qx.a_2.l());
      }

      e_2 markwon = markwonBuilder.a();
      Intrinsics.checkNotNullExpressionValue(markwon, "build(...)");
      return markwon;
   }

   /**
    * Default-argument bridge: mask bit 2 defaults headingSizes, 4 the listener and 8 the resolver.
    * For example, mask 14 keeps only the context. The default sizes are six entries from 2.0 down
    * to 0.67, largest first.
    */
   public static e_2 createMarkwon$default(Context context, List headingSizes, Function1 linkClickListener, i_2 linkResolver, int mask, Object marker) {
      if ((mask & 2) != 0) {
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
