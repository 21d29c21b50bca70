package insights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.WeekState

/**
 * The weekly insight reports as a list, one row a week in the order given, showing its dates; a
 * tap hands that week to onClick. Called from the Java-form content lambda with its composer.
 */
fun List<WeekState>.InsightList(composer: Composer, onClick: (WeekState) -> Unit) {
    val content: @Composable () -> Unit = { InsightListContent(this, onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun InsightListContent(weeks: List<WeekState>, onClick: (WeekState) -> Unit) {
    LazyColumn {
        items(weeks) { week ->
            Text(
                text = "${week.startDate.toString("d MMM")} – ${week.endDate.toString("d MMM")}",
                modifier = Modifier.fillMaxWidth().clickable { onClick(week) }.padding(16.dp),
            )
        }
    }
}
