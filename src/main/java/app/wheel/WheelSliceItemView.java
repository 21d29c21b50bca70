/*
 * Vertical LinearLayout that inflates the wheel slice icon layout into itself. It keeps references
 * to the slice view and the icon image found there and exposes both through getters.
 */
package app.wheel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torrono.ixtavio.R;
import com.torrono.ixtavio.R$id;
import com.torrono.ixtavio.ui.WheelSliceView;

import nz.Intrinsics;

public final class WheelSliceItemView extends LinearLayout {
    @NonNull
    private final ImageView icon;
    @NonNull
    private final WheelSliceView wheelSliceView;

    public WheelSliceItemView(@NonNull Context context) {
        super(context);
        Intrinsics.g(context, "context");
        // Inflates with this view as the root, so the layout's views become its children and the
        // lookups below find them.
        View.inflate(getContext(), R.layout.view_wheel_slice_icon, this);
        View sliceView = findViewById(R$id.wheel_slice);
        Intrinsics.f(sliceView, "findViewById(...)");
        // The casts throw ClassCastException if the layout puts other view types under these ids.
        this.wheelSliceView = (WheelSliceView) sliceView;
        View iconView = findViewById(R$id.icon_wheel_slice);
        Intrinsics.f(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        // 1 is LinearLayout.VERTICAL, and gravity 1 is Gravity.CENTER_HORIZONTAL, so the children
        // stack in a centered column.
        setOrientation(1);
        setGravity(1);
    }

    @NonNull
    public final ImageView getIcon() {
        return this.icon;
    }

    @NonNull
    public final WheelSliceView getWheelSliceView() {
        return this.wheelSliceView;
    }
}
