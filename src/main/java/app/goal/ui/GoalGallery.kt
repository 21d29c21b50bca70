package app.goal.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.goal.gallery.GalleryItem

/**
 * The goal gallery: a title bar whose button starts the goal-setting flow, the templates under each
 * life-area group's title (a tap hands the template on), a note and a button to set a goal of one's own.
 * The shared pieces are GoalGalleryComposables' lambdas.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GoalGallery(
    items: List<*>,
    onItemClicked: (GalleryItem) -> Unit,
    onReloadClicked: () -> Unit,
    onCreateManualGoalClicked: () -> Unit,
    scrollSource: LazyListState
) {
    val slots = GoalGalleryComposables.INSTANCE
    Scaffold(
        topBar = {
            TopAppBar(
                title = slots.firstLambda as @Composable () -> Unit,
                actions = { IconButton(onClick = onReloadClicked, content = slots.secondLambda as @Composable () -> Unit) }
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = slots.thirdLambda as @Composable () -> Unit,
                onClick = onCreateManualGoalClicked,
                icon = slots.fourthLambda as @Composable () -> Unit
            )
        }
    ) { padding ->
        LazyColumn(Modifier.padding(padding), state = scrollSource) {
            for (group in items.filterIsInstance<ContentGroup>()) {
                item { Text(stringResource(group.title), Modifier.padding(horizontal = 16.dp)) }
                items(group.content.filterIsInstance<GalleryItem>()) { item ->
                    Text(item.title, Modifier.clickable { onItemClicked(item) }.padding(16.dp))
                }
            }
            // Called as Java calls them: a Kotlin cast to a receiver lambda would check the arity and fail.
            item { slots.fifthLambda.invoke(this, currentComposer, 0) }
            item { slots.sixthLambda.invoke(this, currentComposer, 0) }
        }
    }
}
