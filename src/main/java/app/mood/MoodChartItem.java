/*
 * Groupie list item that shows MoodChartData as a line graph card. The data's weekday values go
 * into the chart, and the card's title, value text, icon and background come from fixed resources.
 */
package app.mood;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import app.constants.Ids;
import app.graph.chart.ChartDataSet;
import app.graph.chart.ChartViewBindingKt;
import app.ui.binding.LineGraphCardBinding;
import app.ui.extensions.ResourcesExtensionsKt;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

public final class MoodChartItem extends BindableItem<LineGraphCardBinding> {

    public static final int viewType = MoodChartData.viewType;

    @NonNull
    private final MoodChartData data;

    public MoodChartItem(@NonNull MoodChartData data) {
        // Each new item takes a fresh id from Ids, even when built from equal data.
        super(Ids.getNextId());

        Intrinsics.checkNotNullParameter(data, "data");

        this.data = data;
    }

    @Override
    public int getLayout() {
        // Fixed layout resource that must contain the views LineGraphCardBinding binds.
        return 2131558603;
    }

    @Override
    @NonNull
    protected LineGraphCardBinding initializeViewBinding(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        LineGraphCardBinding bind = LineGraphCardBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public void bind(@NonNull LineGraphCardBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        // The data's values go to ChartDataSet as held, together with the fixed floats 1 and 5 on
        // every bind.
        ChartViewBindingKt.bindDataSet(binding.lineGraph, new ChartDataSet(this.data.getValues(), Float.valueOf(1.0F), Float.valueOf(5.0F)));

        // Texts, icon and background come from fixed resource ids and do not depend on the data,
        // so only the chart differs between items.
        binding.valueText.setText(binding.getRoot().getResources().getString(2131953138));
        binding.titleText.setText(binding.getRoot().getResources().getString(2131953137));
        binding.iconImage.setImageResource(2131231043);

        View contentLayout = binding.contentLayout;
        Resources resources = binding.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        contentLayout.setBackgroundColor(ResourcesExtensionsKt.getColorCompat(resources, 2131100580));
    }

    /**
     * Equality and hash use only the data and not the id taken in the constructor, so two items
     * built from equal data are equal although their ids differ.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MoodChartItem)) {
            return false;
        } else {
            MoodChartItem moodChartItem = (MoodChartItem) o;

            if (!Intrinsics.areEqual(this.data, moodChartItem.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    @NonNull
    public String toString() {
        return "MoodChartItem(data=" + this.data + ")";
    }
}
