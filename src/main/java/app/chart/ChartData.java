package app.chart;

/**
 * Written from its caller (ActionChartItem.DEFAULT_SPAN): the span count of the chart cards. Groupie's
 * adapter lays the insight cards out in one column (its default span count), so a card spans 1.
 */
public final class ChartData {
    public static final int SPAN_COUNT = 1;

    private ChartData() {
    }
}
