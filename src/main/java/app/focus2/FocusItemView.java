/*
 * Item view for one focus choice. The constructor inflates a layout into this RelativeLayout, the
 * icon and title children are found through view-binding delegates, and bind shows a
 * FocusItemModel's title and icon.
 */
package app.focus2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotterknife.ButterKnifeKt;
import app.ui.extensions.ViewUtilsKt;
import app.wheel.DensityKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FocusItemView extends android.widget.RelativeLayout {
    /**
     * The delegates find children by id in the layout inflated at the end of the constructor, so
     * the getters below can be used only after construction.
     */
    private final kotlin.properties.ReadOnlyProperty iconView$delegate = ButterKnifeKt.bindView(this, 2131362462);
    private final kotlin.properties.ReadOnlyProperty titleView$delegate = ButterKnifeKt.bindView(this, 2131363053);
    /**
     * Field initializers run after super(context), so getResources() is already usable here. The
     * system's short animation duration is read once per view.
     */
    private final long shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    private final float enabledAlpha;
    private final float disabledAlpha;
    private final float titleAlpha;
    private final float subtitleAlpha;
    private final float dimmedAlpha;
    private final float selectedAlpha;
    private final float iconTranslationY;
    private final float titleTranslationY;
    /**
     * Property descriptors passed to the delegates' getValue: index 0 names iconView and index 1
     * names titleView.
     */
    @org.jetbrains.annotations.NotNull()
    static final kotlin.reflect.KProperty[] iconTitleViews = {
            Reflection.property1(new PropertyReference1Impl(FocusItemView.class, "iconView",
                    "getIconView()Landroid/widget/ImageView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FocusItemView.class, "titleView",
                    "getTitleView()Landroid/widget/TextView;", 0))};
    
    public FocusItemView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super(context);
        enabledAlpha = 1.0F;
        disabledAlpha = 0.9F;
        titleAlpha = 0.38F;
        subtitleAlpha = 0.84F;
        dimmedAlpha = 0.4F;
        selectedAlpha = 1.0F;
        // Both offsets are given in dp and converted to pixels with this view's display metrics:
        // -4 dp for the icon and 12 dp for the title.
        iconTranslationY = DensityKt.dpToPx(-4.0F, ViewUtilsKt.getDisplayMetrics2(this));
        titleTranslationY = DensityKt.dpToPx(12.0F, ViewUtilsKt.getDisplayMetrics2(this));
        View.inflate(getContext(), 2131558785, this);
    }
    
    private final android.widget.ImageView getIconView() {
        return (ImageView) iconView$delegate.getValue(this, iconTitleViews[0]);
    }
    
    private final android.widget.TextView getTitleView() {
        return (TextView) titleView$delegate.getValue(this, iconTitleViews[1]);
    }
    
    public final void bind(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusItemModel model) {
        // A null title hides the text with INVISIBLE, which keeps its layout space. VISIBLE is set
        // again otherwise, so a view first bound with a null title still shows a later real one.
        if (model.getTitle() == null) {
            getTitleView().setVisibility(View.INVISIBLE);
        } else {
            getTitleView().setVisibility(View.VISIBLE);
            getTitleView().setText(model.getTitle());
        }
        getIconView().setImageResource(model.getIconResourceId());
    }
    
    /**
     * Sets the icon's transition name, which Android uses to match shared elements between
     * screens.
     */
    public final void setIconTransitionName(@org.jetbrains.annotations.NotNull()
    java.lang.String name) {
        getIconView().setTransitionName(name);
    }
}
