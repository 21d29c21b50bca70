package app.common;

import android.view.View;

import com.torrono.common.R;

import ww.j_2;

import java.util.Map;

import nz.Intrinsics;

public abstract class ViewExtensionsKt {
    public static final boolean isDragged(View view) {
        Intrinsics.g(view, "<this>");
        // True only when the is_dragged tag equals Boolean.TRUE. A missing tag or any other value
        // counts as not dragged.
        return Intrinsics.b(view.getTag(R.id.is_dragged), Boolean.TRUE);
    }

    public static final void markDraggable(j_2 item) {
        Intrinsics.g(item, "<this>");
        Map extras = item.h();
        Intrinsics.f(extras, "getExtras(...)");
        extras.put("isDraggable", Boolean.TRUE);
    }
}
