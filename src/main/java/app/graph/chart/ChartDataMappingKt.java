/*
 * Maps a ChartDataSet keyed by Weekday into ChartData for a line chart. Each day becomes an x
 * value from 0 to 6, and the data set's own minY and maxY are passed through unchanged.
 */
package app.graph.chart;

import app.util.time.Weekday;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public abstract class ChartDataMappingKt {
   public static final ChartData toLineChartData(ChartDataSet $this$toLineChartData) {
      Map values = $this$toLineChartData.getValues();
      // LinkedHashMap keeps the entry order of the source map, and mapCapacity sizes it for that
      // many entries.
      Map points = new LinkedHashMap(MapsKt.mapCapacity(values.size()));

      for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
         // Day number minus one gives the x value, so day number 1 sits at x 0 and day number 7 at
         // x 6.
         points.put(((Weekday) entry.getKey()).isoDayNumber() - 1.0F, entry.getValue());
      }

      Float minY = $this$toLineChartData.getMinY();
      Float maxY = $this$toLineChartData.getMaxY();
      // The x range is fixed at 0..6 even when some weekdays have no value, so the axis always
      // spans a full week.
      Float minX = 0.0F;
      Float maxX = 6.0F;
      // The defaults of the parameters left out: granularity 1, no minValue/maxValue.
      return new ChartData(points, 1.0F, minY, maxY, minX, maxX, null, null);
   }
}
