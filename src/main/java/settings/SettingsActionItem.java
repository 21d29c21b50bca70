/*
 * Settings row with a fixed title, a fixed icon tinted to a fixed color, and a click handler
 * supplied by the caller. The constructor stores the callback and passes the item to
 * SectionHelper.configure$default. x takes the binding created by C, casts it and forwards it to
 * bind. bind fills the views and routes a click anywhere on the row to onClick. Unlike
 * SettingsCategoryItem, the text and icon are not parameters.
 */
package settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.extensions.ImageViewExtensionsKt;
import app.ui.extensions.ResourcesExtensionsKt;

import sections.SectionHelper;

import app.ui.binding.ConstraintTextImageBinding;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

public final class SettingsActionItem extends BindableItem {

    /**
     * Callback run on each click of the row. It takes no arguments, and its result is ignored.
     */
    private final kotlin.jvm.functions.Function0 onClick;

    public SettingsActionItem(kotlin.jvm.functions.Function0 onClick) {
        p_2.g(onClick, "onClick");
        this.onClick = onClick;
        SectionHelper.configure$default(this, 0, 0, 3, (Object)null);
    }

    public int k() {
        return 2131558593;
    }

    /**
     * Listener body; the clicked View is not used.
     */
    private static final void bind$lambda$1(SettingsActionItem this$0, View it) {
        p_2.g(this$0, "this$0");
        this$0.onClick.invoke();
    }

    protected ConstraintTextImageBinding C(View view) {
        p_2.g(view, "view");
        ConstraintTextImageBinding bind = ConstraintTextImageBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public void bind(ConstraintTextImageBinding binding, int position) {
        p_2.g(binding, "binding");
        TextView settingsItemText = binding.titleText;
        p_2.f(settingsItemText, "settingsItemText");
        ImageView settingsItemIcon = binding.iconImage;
        p_2.f(settingsItemIcon, "settingsItemIcon");
        // Title and icon come from fixed resource ids, so every instance looks the same and only
        // onClick differs.
        settingsItemText.setText(binding.getRoot().getResources().getString(2131951849));
        settingsItemIcon.setImageResource(2131231164);
        Resources resources = binding.getRoot().getResources();
        p_2.f(resources, "getResources(...)");
        // The tint color is read from the row's own Resources at bind time.
        ImageViewExtensionsKt.tint(settingsItemIcon, ResourcesExtensionsKt.getColorCompat(resources, 2131099808));
        // Set on each bind, replacing any listener the reused view held from another item.
        binding.getRoot().setOnClickListener(view -> bind$lambda$1(this, view));
    }

    /**
     * The cast requires a ConstraintTextImageBinding, the type C produces.
     */
    public void x(androidx.viewbinding.ViewBinding holder, int position) {
        this.bind((ConstraintTextImageBinding)holder, position);
    }
}
