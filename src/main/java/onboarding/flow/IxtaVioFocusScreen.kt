/*
 * Renders an onboarding screen where the user toggles goal categories on cards laid out two per
 * row in a vertically scrolling column. The chosen category keys are held as remembered local
 * state, replaced on each tap, and reported through onSelectionChanged. initialIndex decides which
 * text block shows: the title above the grid at 0, or the body below it at 1. It is also echoed to
 * onIndexChanged whenever it changes. Each card looks up its color, icon and title by the goal's
 * key and animates opacity, size and border with its selected state.
 */
package onboarding.flow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixtavio.wheel.GoalKind
import app.ixtavio.wheel.LifeWheelCatalog
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.rive.Screen

/**
 * Selection is kept only inside this composable and always starts empty, never seeded from the
 * caller, so callers who need it must track it through onSelectionChanged.
 */
@Composable
fun IxtaVioFocusScreen(
    initialIndex: Int = 0,
    onIndexChanged: (Int) -> Unit = {},
    onSelectionChanged: (Set<String>) -> Unit = {}
) {
    // Holds GoalKind.key strings; each tap assigns a new immutable set, and that state write
    // triggers recomposition of the cards.
    var selectedCategories by remember { mutableStateOf(emptySet<String>()) }

    // Keyed on initialIndex, so the callback fires on first composition and again only when the
    // index changes, not on every recomposition.
    LaunchedEffect(initialIndex) {
        onIndexChanged(initialIndex)
    }

    Screen {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier.statusBarsPadding().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With the default index 0 the title is shown; any other index hides it.
                AnimatedVisibility(visible = initialIndex == 0) {
                    (IxtaVioFocusComposables.focusTitle as ComposableLambda).invoke(this, currentComposer, 0)
                }
                Spacer(modifier = Modifier.height(32.dp))
                // Categories are laid out two per row
                GoalKind.values().toList().chunked(2).forEach { pair ->
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Tapping toggles membership. For example, with {"a"} selected, tapping
                        // "a" gives the empty set and tapping "b" gives {"a","b"}. The state is
                        // assigned before the callback runs, so the callback receives the updated
                        // set.
                        LifeCategoryCard(
                            goal = pair[0],
                            selected = pair[0].key in selectedCategories,
                            onClick = {
                                selectedCategories = if (pair[0].key in selectedCategories) {
                                    selectedCategories - pair[0].key
                                } else {
                                    selectedCategories + pair[0].key
                                }
                                onSelectionChanged(selectedCategories)
                            },
                            modifier = Modifier.weight(1f).height(90.dp).padding(8.dp)
                        )
                        // Second card of the pair uses the same toggle; weight(1f) on both cards
                        // splits the row width evenly between them.
                        LifeCategoryCard(
                            goal = pair[1],
                            selected = pair[1].key in selectedCategories,
                            onClick = {
                                selectedCategories = if (pair[1].key in selectedCategories) {
                                    selectedCategories - pair[1].key
                                } else {
                                    selectedCategories + pair[1].key
                                }
                                onSelectionChanged(selectedCategories)
                            },
                            modifier = Modifier.weight(1f).height(90.dp).padding(8.dp)
                        )
                    }
                }
                // The body shows only at index 1, so an index other than 0 or 1 shows neither text
                // block.
                AnimatedVisibility(visible = initialIndex == 1) {
                    (IxtaVioFocusComposables.focusBody as ComposableLambda).invoke(this, currentComposer, 0)
                }
                // Adds 128dp of empty space after the grid and body, so the scroll range extends
                // past the last content.
                Spacer(modifier = Modifier.height(128.dp))
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Every visual of the card comes from LifeWheelCatalog maps keyed by goal.key; a key missing from
 * any of these maps makes its !! throw during composition.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Suppress("DEPRECATION_ERROR")
@Composable
private fun LifeCategoryCard(
    goal: GoalKind,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unselected cards draw at half opacity and selected ones at full opacity. Scale grows from 1
    // to 1.05 only in drawing, so the card's layout slot stays the same size.
    val alpha by animateFloatAsState(targetValue = if (selected) 1f else 0.5f)
    val scale by animateFloatAsState(targetValue = if (selected) 1.05f else 1f)
    // Width animates from 0 to 3dp, but the border is passed only while selected. On deselect it
    // disappears at once instead of shrinking.
    val borderWidth by animateDpAsState(targetValue = if (selected) 3.dp else 0.dp)

    // Cards use their own ripple theme
    CompositionLocalProvider(LocalRippleTheme provides FlowRippleTheme.INSTANCE) {
        // The fill is the category color at 30% alpha, while the border uses the same color at its
        // full opacity.
        Surface(
            modifier = modifier.scale(scale).alpha(alpha),
            onClick = onClick,
            border = if (selected) BorderStroke(borderWidth, colorResource(LifeWheelCatalog.getCategoryColors()[goal.key]!!)) else null,
            elevation = 0.dp,
            color = colorResource(id = LifeWheelCatalog.getCategoryColors()[goal.key]!!).copy(alpha = 0.3f)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon has a null contentDescription, so accessibility services read only
                    // the title text.
                    Image(painter = painterResource(id = LifeWheelCatalog.getCategoryCircleIcons()[goal.key]!!), contentDescription = null)
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = stringResource(LifeWheelCatalog.getCategoryTitles()[goal.key]!!),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
