/*
 * Tests FocusRepository.observeWheel against a Firebase database loaded from JSON. The stored
 * category flags become a FocusState whose owned keys are the enabled GoalKind values. A later
 * update to the flags must reach the same subscription. The auth dependency is a proxy that
 * returns null from every method.
 */
package app.focus

import android.os.Looper
import app.auth4.AuthRepository
import app.belrodor.data.FirebaseWheelAssessmentRepository
import app.belrodor.mapping.WheelAssessmentMapper
import app.belrodor.mapping.WheelCategoryMapper
import app.belrodor.mapping.WheelMapper
import app.ixtavio.wheel.GoalKind
import app.user.MonitorCurrentUserTask
import com.google.firebase.database.FirebaseDatabase
import java.lang.reflect.Proxy
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's focus categories, as the focus screen and the goal gallery read them from the database. */
@RunWith(RobolectricTestRunner::class)
class FocusRepositoryTest {

    @Test
    fun onlyEnabledKnownCategoriesAreTheFocus_andAChangeIsFollowed() {
        val database = FirebaseDatabase.getInstance()
        // LOVE is stored as false and "not-a-kind" matches no GoalKind key, so the first expected
        // focus is HEALTH and CAREER only.
        database.loadJson("""{"focus-categories": {"u2": {"w1": {"updatedAt": 1,
            "categories": {"${GoalKind.HEALTH.key}": true, "${GoalKind.LOVE.key}": false, "${GoalKind.CAREER.key}": true, "not-a-kind": true}}}}}""")
        // A dynamic proxy answers every AuthRepository method with null, whatever the arguments.
        val noAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, _, _ -> null } as AuthRepository
        val repository = FocusRepository(MonitorCurrentUserTask(noAuth),
            FirebaseWheelAssessmentRepository(database, WheelMapper(WheelCategoryMapper()), WheelAssessmentMapper()), database)

        val observer = repository.observeWheel("u2", "w1").test()
        // The stand-in answers on the main looper after a background hop: wait until the focus settles on what is expected.
        fun assertFocus(expected: Set<GoalKind>) {
            // Reads the newest emission's owned keys as a set, or null before any state has
            // arrived.
            fun focus() = (observer.values().lastOrNull() as FocusState?)?.ownedKeys?.toSet()
            Launch.runUntil({ focus() == expected }, Duration.ofSeconds(30))
            assertEquals(expected, focus())
        }
        assertFocus(setOf(GoalKind.HEALTH, GoalKind.CAREER))

        // updateChildren changes only the two named flags and leaves HEALTH true. So the focus
        // seen by the existing subscription should become HEALTH and LOVE.
        database.getReference("/focus-categories/u2/w1/categories").updateChildren(mapOf(GoalKind.LOVE.key to true, GoalKind.CAREER.key to false))
        assertFocus(setOf(GoalKind.HEALTH, GoalKind.LOVE))
    }
}
