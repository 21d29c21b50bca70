@file:JvmName("InsightCardKt")

package insights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.WeekState

/**
 * One weekly insight report as a card showing its week's dates, as the list rows do; a tap runs
 * onClick. The Me tab's weekly insights section shows the first report this way.
 */
@Composable
fun InsightCard(report: WeekState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Card(modifier = modifier.clickable(onClick = onClick)) {
        Text(
            text = "${report.startDate.toString("d MMM")} – ${report.endDate.toString("d MMM")}",
            modifier = Modifier.padding(16.dp),
        )
    }
}
