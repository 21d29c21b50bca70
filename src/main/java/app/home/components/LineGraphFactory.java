/*
 * Creates the LineGraphView shown in the mood section. One stateless instance maps a Context to a
 * new view and sets its line, label and grid colors with getThemeColor on that same context, so
 * the colors follow the context's theme.
 */
package app.home.components;

import android.content.Context;

import app.ui.extensions.ContextExtensionsKt;

import com.appsflyer.R;
import com.torrono.design.graph.LineGraphView;

final class LineGraphFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final LineGraphFactory INSTANCE;

   LineGraphFactory() {
      super(1);
   }

   public final LineGraphView create(Context context) {
      nz.Intrinsics.g(context, "context");
      LineGraphView view = new LineGraphView(context);
      view.setLineColor(ContextExtensionsKt.getThemeColor(context, R.attr.colorPrimary));
      view.setLabelColor(ContextExtensionsKt.getThemeColor(context, android.R.attr.textColorPrimary));
      view.setGridColor(ContextExtensionsKt.getThemeColor(context, 2130969535));
      return view;
   }

   @Override
   public Object invoke(Object p1) {
      // AndroidView hands its factory a Context, so the cast always holds when this is used as a
      // factory.
      return this.create((Context)p1);
   }

   static {
      INSTANCE = new LineGraphFactory();
   }
}
