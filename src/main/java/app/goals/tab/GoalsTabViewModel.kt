/*
 * Connects the goals tab screen to its collaborators. The injected state stream is exposed to the
 * UI as LiveData. Each user action is passed straight on to the navigator, the tab-selection
 * relay, the display-mode store or the goal-order use case. Reordering splits the given goals into
 * active and completed id lists and saves them in a background coroutine.
 */
package app.goals.tab

import androidx.lifecycle.ViewModel
import app.goal.complete.UpdateGoalOrderUseCase
import app.goal2.GoalData
import app.goal2.GoalDisplayMode
import app.goal2.GoalFiltersKt.filterCompleted
import app.goal2.GoalFiltersKt.filterNotCompleted
import app.goal3.GoalOrder
import com.jakewharton.rxrelay2.Relay as Subject
import app.ui.extensions.RxExtensionsKt.toLiveData
import app.ui.extensions.RxExtensionsKt.toV2Completable2
import com.torrono.goal.GoalsTabViewState
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class GoalsTabViewModel(
    stateStream: Observable<GoalsTabViewState>,
    private val goalsTabDisplayModeStore: GoalsTabDisplayModeStore,
    private val selectedTabRelay: Subject<GoalsTabViewState.SelectedTab>,
    private val setGoalOrderUseCase: UpdateGoalOrderUseCase,
    private val navigator: GoalNavigator
) : ViewModel() {

    val state = toLiveData(stateStream)

    fun openGoal(goal: GoalData) {
        navigator.openGoal(goal.id)
    }

    fun reorderGoals(goals: List<GoalData>) {
        GlobalScope.launch {
            val activeIds = filterNotCompleted(goals).map { it.id }
            val completedIds = filterCompleted(goals).map { it.id }
            val goalOrder = GoalOrder(activeIds, completedIds)
            // The coroutine suspends until the converted Completable finishes. Because it runs in
            // GlobalScope, clearing this ViewModel does not cancel the save.
            toV2Completable2(setGoalOrderUseCase.updateGoalOrder(goalOrder)).await()
        }
    }

    fun selectTab(tab: GoalsTabViewState.SelectedTab) {
        selectedTabRelay.accept(tab)
    }

    fun setDisplayMode(mode: GoalDisplayMode) {
        goalsTabDisplayModeStore.setDisplayMode(mode)
    }
}
