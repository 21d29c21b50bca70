/*
 * Handles a drag of one goal row onto another by swapping the two goals inside the section that
 * holds both, then rebuilding the list. The shared ref is both read and replaced, so it carries
 * the current section list from one drag to the next. The rebuilt items are pushed to the list
 * view's adapter.
 */
package com.torrono.goal

import androidx.recyclerview.widget.RecyclerView
import app.goal2.GoalRowItem
import app.goal2.GoalSection
import app.ui.extensions.CollectionExtensionsKt.anyMatch
import app.ui.extensions.CollectionExtensionsKt.replaceAll
import app.ui.extensions.CollectionExtensionsKt.swapped
import kotlin.jvm.internal.Ref
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder

// Swaps two goals when one is dragged onto another inside the same section
internal class GoalReorderListener(
    private val goalsHolder: Ref.ObjectRef<List<GoalSection>>,
    private val listView: GoalsListView
) : (RecyclerView.ViewHolder, RecyclerView.ViewHolder) -> Unit {

    override fun invoke(fromHolder: RecyclerView.ViewHolder, toHolder: RecyclerView.ViewHolder) {

        // The casts throw ClassCastException unless both holders are Groupie view holders bound to
        // GoalRowItem.
        val aItem = (fromHolder as ItemViewHolder).item as GoalRowItem
        val bItem = (toHolder as ItemViewHolder).item as GoalRowItem

        val prevSection = goalsHolder.element.find {
            anyMatch(it.goals) { goal -> goal.id == aItem.id }
        }

        val nextSection = goalsHolder.element.find {
            anyMatch(it.goals) { goal -> goal.id == bItem.id }
        }

        // Stops on a drag across sections or when either id is found in no section. Sections are
        // compared with equals.
        if (prevSection != nextSection || prevSection == null || nextSection == null) {
            return
        }

        val indexA = prevSection.goals.indexOfFirst { it.id == aItem.id }
        val indexB = nextSection.goals.indexOfFirst { it.id == bItem.id }

        val newGoals = swapped(prevSection.goals, indexA, indexB)
        val newSection = prevSection.copy(prevSection.id, prevSection.title, newGoals, prevSection.isTitleVisible, prevSection.isExpanded)

        // The first copy of the old section is replaced before the adapter rebuild, so the rebuild
        // reads the swapped order.
        goalsHolder.element = replaceAll(goalsHolder.element, prevSection, newSection)
        listView.groupAdapter.update(listView.buildSectionItems(goalsHolder.element))
    }
}
