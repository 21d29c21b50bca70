/*
 * Groupie list item that draws a bar-graph card of completed actions per weekday. bind turns the
 * integer counts of its ActionsChartData into float chart values and wraps them in a ChartDataSet.
 * It then gives the graph a weekday label formatter anchored to today and sets the card's fixed
 * texts, icon and background. Equality and hash code depend only on the wrapped data, so items
 * built from equal data compare equal.
 */
package app.chart;

import android.content.res.Resources;
import android.view.View;

import app.constants.Ids;
import app.graph.chart.AxisFormattersKt;
import app.graph.chart.ChartDataMappingKt;
import app.graph.chart.ChartDataSet;
import app.ui.binding.BarGraphCardBinding;
import app.ui.extensions.ResourcesExtensionsKt;

import com.torrono.app.R;
import com.torrono.design.graph.BarGraphView;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class ActionChartItem extends BindableItem<BarGraphCardBinding> {

    /**
     * Copies ChartData.SPAN_COUNT so the span can also be read from this item class.
     */
    public static final int DEFAULT_SPAN = ChartData.SPAN_COUNT;
    private final ActionsChartData data;

    public ActionChartItem(ActionsChartData data) {
        // The Groupie item id comes from Ids.getBaseId(). The data is checked only after super()
        // runs, because Java requires the super call first.
        super(Ids.getBaseId());

        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public void bind(BarGraphCardBinding binding, int position) {

        Intrinsics.checkNotNullParameter(binding, "binding");

        Map sourceCounts = data.getCounts();
        // The values are rebuilt as Floats. Each value is read as a Number and cut to intValue
        // before widening, so 3 becomes 3.0f. LinkedHashMap keeps the source's iteration order,
        // and mapCapacity sizes it so it does not rehash while filling.
        Map destination = new LinkedHashMap(MapsKt.mapCapacity(sourceCounts.size()));
        Iterator it = sourceCounts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry<?, ?>) it.next();
            destination.put(entry.getKey(), Float.valueOf(((float) ((Number) entry.getValue()).intValue())));
        }

        // Only the values map is supplied; the other two ChartDataSet arguments are null.
        ChartDataSet chartModel = new ChartDataSet(destination, null, null);

        final BarGraphView graph = binding.graph;
        Resources resources = binding.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The date is taken at bind time, so the weekday labels are relative to the day the card
        // was last bound, not the day the item was created.
        LocalDate localDate = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(localDate, "now(...)");
        // Third argument left to its default value
        graph.setXLabelFormatter(AxisFormattersKt.weekdayAxisFormatter$default(resources, localDate, null, 4, null));
        graph.bindDataSet(ChartDataMappingKt.toLineChartData(chartModel));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        graph.setGridColor(-1);
        binding.valueText.setText(binding.getRoot().getResources().getString(R.string.common_all_actions));
        binding.labelText.setText(binding.getRoot().getResources().getString(R.string.common_completed));
        binding.iconImage.setImageResource(R.drawable.cta_action);

        View contentView = binding.contentLayout;
        Resources resources2 = binding.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        // The background colour is resolved through getColorCompat again on every bind.
        contentView.setBackgroundColor(ResourcesExtensionsKt.getColorCompat(resources2, com.torrono.design.R.color.background));
    }

    @Override
    protected BarGraphCardBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Binds to the view inflated from getLayout instead of inflating a new one.
        BarGraphCardBinding bind = BarGraphCardBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionChartItem)) return false;

        // Only data takes part in equality; hashCode uses the same field, so the two stay
        // consistent.
        if (!Intrinsics.areEqual(this.data, ((ActionChartItem) other).data)) return false;
        return true;
    }

    @Override
    public int hashCode() {

        return this.data.hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.bar_graph_card;
    }

    @Override
    public String toString() {

        return "ActionChartItem(data=" + this.data + ")";
    }
}
