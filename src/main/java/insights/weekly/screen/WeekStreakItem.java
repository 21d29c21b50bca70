/*
 * A list row that inflates a fixed layout, binds it through TextBinding, and sets the title text
 * to a value taken from a string-array resource through helper calls. x casts the generic binding
 * and forwards it to bindViewHolder, and C creates the binding from the inflated view.
 */
package insights.weekly.screen;

import android.view.View;

import app.ui.binding.TextBinding;

import az.l_2;
import az.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class WeekStreakItem extends com.xwray.groupie.viewbinding.BindableItem {
    @Override
    public int k() {
        return 2131558604;
    }

    public void bindViewHolder(TextBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        String[] stringArray = binding.getRoot().getResources().getStringArray(2130903045);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        binding.titleText.setText((CharSequence) s_2.n0(s_2.f((Iterable) l_2.D0(stringArray))));
    }

    @Override
    protected TextBinding C(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextBinding bind = TextBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int position) {
        bindViewHolder((TextBinding) binding, position);
    }
}
