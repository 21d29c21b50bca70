/*
 * Checks GoalsTabDisplayModeStore over a SharedPreferences file. It checks what the store emits as
 * the mode is set, and what it reads from a stored value it does not recognise.
 */
package app.goals.tab

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.goal2.GoalDisplayMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goals tab keeps its list/card toggle in the preferences; nothing stored, or anything but "list", shows cards. */
@RunWith(RobolectricTestRunner::class)
class GoalsTabDisplayModeStoreTest {

    /**
     * A separately named preferences file.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("goals_tab_test", Context.MODE_PRIVATE)

    @Test
    fun storedModeIsObservedAndFollowsChanges() {
        val store = GoalsTabDisplayModeStore(preferences)
        // The first value, Card, is emitted on subscribe while nothing is stored. Each set call
        // then adds one value.
        val modes = store.observeDisplayMode().test() as io.reactivex.observers.TestObserver<Any>

        store.setDisplayMode(GoalDisplayMode.List)
        store.setDisplayMode(GoalDisplayMode.Card)

        modes.assertValues(GoalDisplayMode.Card, GoalDisplayMode.List, GoalDisplayMode.Card)
    }

    @Test
    fun unknownStoredValueShowsCards() {
        // Writes "grid" under the key the store reads. Because it is not "list", the store must
        // report Card.
        preferences.edit().putString("goals_tab_display_mode", "grid").apply()

        assertEquals(GoalDisplayMode.Card, GoalsTabDisplayModeStore(preferences).observeDisplayMode().blockingFirst() as GoalDisplayMode)
    }
}
