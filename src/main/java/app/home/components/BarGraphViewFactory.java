/*
 * Supplies the shared factory that BarGraph hands to AndroidView. Given a Context, it builds a new
 * BarGraphView and colors its bars, labels and grid from attributes resolved against that
 * Context's theme.
 */
package app.home.components;

import android.content.Context;

import com.appsflyer.R;
import com.torrono.design.graph.BarGraphView;

import app.ui.extensions.ContextExtensionsKt;

final class BarGraphViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final BarGraphViewFactory instance = new BarGraphViewFactory();

    BarGraphViewFactory() {
        super(1);
    }

    public final BarGraphView createBarGraphView(Context context) {
        nz.p_2.g(context, "context");
        BarGraphView view = new BarGraphView(context);
        view.setBarColor(ContextExtensionsKt.getThemeColor(context, R.attr.colorPrimary));
        view.setLabelColor(ContextExtensionsKt.getThemeColor(context, android.R.attr.textColorPrimary));
        view.setGridColor(ContextExtensionsKt.getThemeColor(context, 2130969535));
        return view;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Context argument fails the cast with ClassCastException.
        return createBarGraphView((Context) p1);
    }
}
