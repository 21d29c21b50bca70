/*
 * Settings row whose title string and icon are given as resource ids, with a click callback
 * supplied by the caller. bind resolves the title text, sets and tints the icon, and sends clicks
 * on the whole row to onClick. x casts the binding made by C and forwards it to bind. Equality,
 * hashing and toString cover all three fields, so two items match only when title, icon and
 * callback all match.
 */
package settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.extensions.ImageViewExtensionsKt;
import app.ui.extensions.ResourcesExtensionsKt;

import sections.SectionHelper;

import app.ui.binding.IconTextRelativeBinding;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

public final class SettingsCategoryItem extends BindableItem {
    /**
     * String resource id, resolved to text in bind rather than stored as text.
     */
    private final int title;
    /**
     * Drawable resource id that bind sets on the icon.
     */
    private final int iconResourceId;
    private final kotlin.jvm.functions.Function0 onClick;

    public SettingsCategoryItem(int title, int iconResourceId, kotlin.jvm.functions.Function0 onClick) {
        p_2.g(onClick, "onClick");
        this.title = title;
        this.iconResourceId = iconResourceId;
        this.onClick = onClick;
        SectionHelper.configure$default(this, 0, 0, 3, (Object)null);
    }

    public int k() {
        return 2131558592;
    }

    private static final void bind$lambda$1$lambda$0(SettingsCategoryItem this$0, View it) {
        p_2.g(this$0, "this$0");
        this$0.onClick.invoke();
    }

    public void bind(IconTextRelativeBinding binding, int position) {
        p_2.g(binding, "binding");
        TextView settingsItemText = binding.label;
        p_2.f(settingsItemText, "settingsItemText");
        ImageView settingsItemIcon = binding.icon;
        p_2.f(settingsItemIcon, "settingsItemIcon");
        // The title is resolved at bind time, using the Resources of the view being bound.
        settingsItemText.setText(binding.getRoot().getResources().getString(title));
        settingsItemIcon.setImageResource(iconResourceId);
        Resources resources = binding.getRoot().getResources();
        p_2.f(resources, "getResources(...)");
        // The icon tint uses the same fixed color resource as SettingsActionItem.
        ImageViewExtensionsKt.tint(settingsItemIcon, ResourcesExtensionsKt.getColorCompat(resources, 2131099808));
        // Set again on each bind, so a reused view calls this item's callback and not a previous
        // item's.
        binding.getRoot().setOnClickListener(view -> bind$lambda$1$lambda$0(this, view));
    }

    protected IconTextRelativeBinding C(View view) {
        p_2.g(view, "view");
        IconTextRelativeBinding bind = IconTextRelativeBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsCategoryItem)) {
            return false;
        }
        SettingsCategoryItem item = (SettingsCategoryItem) other;
        // Resource ids compare as plain ints.
        if (title != item.title) {
            return false;
        }
        if (iconResourceId != item.iconResourceId) {
            return false;
        }
        // The callback is part of equality, so items with the same title and icon but different
        // callbacks can compare unequal.
        if (!p_2.b(onClick, item.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31. For example, title 1 and icon 2 give (1*31+2)*31 =
        // 1023, to which onClick.hashCode() is added. Real resource ids are large, so the int
        // arithmetic wraps on overflow.
        return (title * 31 + iconResourceId) * 31 + onClick.hashCode();
    }

    @Override
    public String toString() {
        // Prints the raw resource ids, not the resolved title text.
        return "SettingsCategoryItem(title=" + title + ", iconResourceId=" + iconResourceId + ", onClick=" + onClick + ")";
    }

    /**
     * The cast requires an IconTextRelativeBinding, the type C produces.
     */
    public void x(androidx.viewbinding.ViewBinding holder, int position) {
        this.bind((IconTextRelativeBinding)holder, position);
    }
}
