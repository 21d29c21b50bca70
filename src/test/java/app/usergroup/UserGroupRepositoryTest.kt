/*
 * Robolectric tests for UserGroupRepository, which combines the session, the user's language and
 * the database's group tree into UserGroup values. The signed-in test loads group memberships and
 * group content, then waits for an emission. The signed-out test expects the stream to complete
 * without emitting.
 */
package app.usergroup

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import app.common.Language
import app.quote.ContentRef
import callback.ResultCallback
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The groups a signed-in user belongs to, with the content each group includes in the user's language. */
@RunWith(RobolectricTestRunner::class)
class UserGroupRepositoryTest {

    /**
     * A ResultCallback that ignores both outcomes, passed where the repository takes one.
     */
    private val noLog = object : ResultCallback {
        override fun onSuccess(result: String) {}
        override fun onError(throwable: Throwable) {}
    }

    @Test
    fun enabledExistingGroupsAreObserved_withTheirEnabledContentInTheLanguage() {
        val database = FirebaseDatabase.getInstance()
        // u1's memberships hold an enabled group, a disabled one and an enabled id with no entry
        // under user-groups. g1's English extra content holds one enabled and one disabled course.
        database.loadJson("""{"user-groups-by-user": {"u1": {"g1": true, "g2": false, "gone": true}},
            "user-groups": {"g1": {"id": "g1", "extraContent": {"en": {"courses": {"c1": true, "c2": false}}}},
                            "g2": {"id": "g2"}}}""")
        val repository = UserGroupRepository(Observable.just(Session(UserScope("u1"))),
            Observable.just(Language("en", "English", "English", emptyList<Any>())), database, noLog)

        val observer = repository.observeUserGroups().test()
        // The loop waits for any emission, and the check reads the latest one.
        Launch.runUntil({ observer.values().isNotEmpty() }, Duration.ofSeconds(30))
        // g2 is not enabled for the user and "gone" has no group: only g1 is left, with its enabled course only.
        assertEquals(listOf(UserGroup("g1", setOf(ContentRef("c1", "en")), emptySet<Any>(), emptySet<Any>(), emptySet<Any>())),
            observer.values().last())
    }

    @Test
    fun signedOutSessionObservesNoGroups() {
        val observer = UserGroupRepository(Observable.just(Session(null)), Observable.just(Language("en", "English", "English", emptyList<Any>())),
            FirebaseDatabase.getInstance(), noLog).observeUserGroups().test()
        shadowOf(Looper.getMainLooper()).idle()
        // A Session with a null scope makes the stream complete without any value once the looper
        // idles.
        observer.assertNoValues().assertComplete()
    }
}
