/*
 * A row view for one task template that inflates its layout into itself and exposes a title and a
 * repeating flag. Its child views are reached through kotterknife bindView delegates, each paired
 * with an entry of delegatedProperties. setTitle and getTitle write and read the title TextView
 * directly. setRepeating stores the flag and immediately swaps the icon.
 */
package lanmero;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class GoalTaskTemplateView extends RelativeLayout {

    /**
     * Index 0 is titleView and index 1 is iconView. Each getter passes its own index to the
     * matching delegate, so this order must match the getters.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(GoalTaskTemplateView.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(GoalTaskTemplateView.class, "iconView", "getIconView()Landroid/widget/ImageView;", 0))};
    public static final int DEFAULT_ELEVATION = 8;
    private boolean repeating;
    /**
     * The delegates find their views when first read, so no getter may run before the layout is
     * inflated in the constructor.
     */
    private final ReadOnlyProperty titleView$delegate = kotterknife.ButterKnifeKt.bindView(this, 2131363028);
    private final ReadOnlyProperty iconView$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.tasks_icon);

    public GoalTaskTemplateView(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the root attaches the layout's children to this
        // RelativeLayout, which is where the bound views are then found.
        View.inflate(this.getContext(), 2131558780, this);
    }

    // Repeating tasks get their own icon.
    private final void updateIcon() {
        if (this.repeating) {
            this.getIconView().setImageResource(2131231068);
        } else {
            this.getIconView().setImageResource(2131231181);
        }

    }

    private final ImageView getIconView() {
        return (ImageView) this.iconView$delegate.getValue(this, delegatedProperties[1]);
    }

    private final TextView getTitleView() {
        return (TextView) this.titleView$delegate.getValue(this, delegatedProperties[0]);
    }

    public final String getTitle() {
        // Reads the text back from the TextView, so it returns whatever setTitle last wrote.
        return this.getTitleView().getText().toString();
    }

    public final void setRepeating(boolean repeating) {
        this.repeating = repeating;
        this.updateIcon();
    }

    public final void setTitle(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.getTitleView().setText(value);
    }
}
