/*
 * Creates a new WheelView from the Context that AndroidView supplies.
 */
package app.home.components;

import android.content.Context;

import com.torrono.ixtavio.ui.refactor.WheelView;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WheelViewFactory extends Lambda implements Function1 {

    /**
     * A single stateless instance, reused as the view factory for every LifeWheel call.
     */
    public static final WheelViewFactory instance = new WheelViewFactory();

    WheelViewFactory() {
        super(1);
    }

    public final WheelView invoke(Context context) {
        Intrinsics.g(context, "context");
        return new WheelView(context);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Context) o);
    }
}
