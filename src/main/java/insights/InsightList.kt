package insights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.date.DateFormatsKt.forStyle
import app.report.WeekState

/**
 * The list of WeeklyInsightReportListFragment, written from its call: one row per week, showing
 * its first and last day; a tap hands that week to onClick.
 */
@Composable
fun List<WeekState>.InsightList(onClick: (WeekState) -> Unit) {
    val formatter = forStyle(LocalContext.current.resources, "M-")
    LazyColumn {
        items(this@InsightList) { week ->
            Text(
                text = "${formatter.print(week.startDate)} – ${formatter.print(week.endDate)}",
                modifier = Modifier.fillMaxWidth().clickable { onClick(week) }.padding(16.dp)
            )
        }
    }
}
