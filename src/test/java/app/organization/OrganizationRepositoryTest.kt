/*
 * Loads organization data into the database and checks what OrganizationRepository emits for the
 * session's user. Only ids flagged true under organizations-by-user are loaded from organizations.
 * A flag of false gives an empty list. Switching the session to no user emits an empty list on the
 * same stream.
 */
package app.organization

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import io.reactivex.subjects.BehaviorSubject
import java.time.Duration
import launcher.Launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in user's organizations: only ids flagged true, each loaded from /organizations. */
@RunWith(RobolectricTestRunner::class)
class OrganizationRepositoryTest {

    @Test
    fun sessionUserGetsFlaggedOrganizationsAndSignedOutGetsNone() {
        val database = FirebaseDatabase.getInstance()
        // u1 flags o1 true and o2 false. o1 has an appFlavorId and o2 does not.
        database.loadJson("""{"organizations-by-user":{"u1":{"o1":true,"o2":false}},
            "organizations":{"o1":{"id":"o1","name":"Acme","appFlavorId":"f1"},"o2":{"id":"o2","name":"Other"}}}""")
        // A BehaviorSubject lets the test change the session after subscribing.
        val session = BehaviorSubject.createDefault(Session(UserScope("u1")))
        val organizations = OrganizationRepository(session, database).observeCurrentOrganization().test()
        organizations.awaitOnMain(1).assertValue(listOf(Organization("o1", "Acme", "f1", null)))

        session.onNext(Session(null))
        organizations.awaitOnMain(2).assertValueAt(1, emptyList())
    }

    @Test
    fun userWithoutOrganizationsGetsEmptyList() {
        val database = FirebaseDatabase.getInstance()
        // There is only a false flag and no organizations node, and the result is still an empty
        // list rather than an error.
        database.loadJson("""{"organizations-by-user":{"u1":{"o1":false}}}""")
        val organizations = OrganizationRepository(Observable.just(Session(UserScope("u1"))), database)
            .observeCurrentOrganization().test()
        organizations.awaitOnMain(1).assertValue(emptyList())
    }

    /** The database answers on the main looper and the repository reads on a computation thread: alternate both. */
    private fun <T> TestObserver<T>.awaitOnMain(count: Int): TestObserver<T> {
        Launch.runUntil({ valueCount() >= count }, Duration.ofSeconds(30))
        // Returns the observer so that assertions can chain onto the wait.
        return this
    }
}
