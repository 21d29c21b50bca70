/*
 * Shows a ChartDataSet on a LineGraphView by first installing a weekday label formatter and then
 * the mapped chart data.
 */
package app.graph.chart;

import android.content.res.Resources;
import com.torrono.design.graph.LineGraphView;
import org.joda.time.LocalDate;

public abstract class ChartViewBindingKt {
   public static final void bindDataSet(LineGraphView $this$bindDataSet, ChartDataSet dataSet) {
      Resources resources = $this$bindDataSet.getResources();
      // Today's date only supplies a week for withDayOfWeek; the labels use just the day names.
      LocalDate date = LocalDate.now();
      // The null start day plus mask 4 makes the bridge use Weekday.MONDAY.
      $this$bindDataSet.setXLabelFormatter(AxisFormattersKt.weekdayAxisFormatter$default(resources, date, null, 4, null));
      $this$bindDataSet.setDataSet(ChartDataMappingKt.toLineChartData(dataSet));
   }
}
