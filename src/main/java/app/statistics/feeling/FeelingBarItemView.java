/*
 * Row view that inflates a layout holding one FeelingBarView and lets callers set the bar's two
 * side values. A kotterknife delegate finds the bar child by its id. setBarValues scales the bar
 * so that its maximum is the sum of both sides.
 */
package app.statistics.feeling;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrono.app.R;
import com.torrono.app.R$id;
import com.torrono.app.track.mood.presentation.statistics.view.items.feeling.FeelingBarView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;

import kotterknife.ButterKnifeKt;

import kotlin.reflect.KProperty;

public final class FeelingBarItemView extends RelativeLayout {
    private final ReadOnlyProperty feelingBarDelegate;
    /**
     * Describes the feelingBar property to the delegate; getFeelingBar passes its single entry on
     * every read.
     */
    static final KProperty[] feelingBarProperties = {
            Reflection.property1(new PropertyReference1Impl(FeelingBarItemView.class, "feelingBar", "getFeelingBar()Lcom/torrono/app/track/mood/presentation/statistics/view/items/feeling/FeelingBarView;", 0))
    };
    public static final int maxBarValue = 8;

    public FeelingBarItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The delegate is created before inflate, but it looks the view up only on the first
        // getFeelingBar call. By then the inflated layout's children exist.
        this.feelingBarDelegate = ButterKnifeKt.bindView(this, R$id.track_mood_item_statistics_feeling__feeling_bar);
        View.inflate(getContext(), R.layout.track_mood_item_statistics_feeling3, this);
    }

    private final FeelingBarView getFeelingBar() {
        return (FeelingBarView) this.feelingBarDelegate.getValue(this, feelingBarProperties[0]);
    }

    public final void setBarValues(int rightValue, int leftValue) {
        // Note the argument order: right first, then left. For example, setBarValues(3, 5) sets
        // max 8, right 3 and left 5, so the two values always add up to the maximum. invalidate
        // then asks Android to redraw the bar.
        getFeelingBar().setMaxValue(rightValue + leftValue);
        getFeelingBar().setRightValue(rightValue);
        getFeelingBar().setLeftValue(leftValue);
        getFeelingBar().invalidate();
    }
}
