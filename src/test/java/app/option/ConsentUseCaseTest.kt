/*
 * Writes consent through ConsentUseCase for the session's user and reads /user-consent/<uid>/terms
 * back from the database. The first update stores hasConsent and a createdAt value. A second
 * update changes hasConsent and keeps createdAt. With no user in the session, the update fails
 * with NoSuchElementException. The helpers alternate running the main looper, where the database
 * answers, with short waits on the observers.
 */
package app.option

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

/** Consent (app/option): the session's user's choice is written to /user-consent over the database. */
@RunWith(RobolectricTestRunner::class)
class ConsentUseCaseTest {

    private val database = FirebaseDatabase.getInstance()
    private val repository = ConsentRepositoryFactory.newInstance(database)

    private fun await(observer: io.reactivex.observers.TestObserver<Void>) {
        // This makes at most 50 rounds of idling plus a 20 ms wait, about one second in all. On
        // timeout it returns silently, and the assertions that follow report the failure.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.await(20, TimeUnit.MILLISECONDS)) return
        }
    }

    private fun terms(uid: String) = database.getReference("user-consent/$uid/terms")

    @Test
    fun consentOfTheSignedInUserIsStored_andAChangeKeepsItsCreationTime() {
        val useCase = ConsentUseCase(Observable.just(Session(UserScope("ann"))), repository)

        await(useCase.updateConsent(Option.NoneOption, true).test())
        val stored = DataOf(terms("ann"))
        assertEquals(true, stored["hasConsent"])
        val createdAt = stored["createdAt"]
        assertNotNull(createdAt)

        await(useCase.updateConsent(Option.NoneOption, false).test())
        val changed = DataOf(terms("ann"))
        assertEquals(false, changed["hasConsent"])
        // createdAt must survive the second write unchanged, while hasConsent flips.
        assertEquals(createdAt, changed["createdAt"])
    }

    @Test
    fun withoutAUserInTheSessionNothingIsStored() {
        val useCase = ConsentUseCase(Observable.just(Session(null)), repository)
        val observer = useCase.updateConsent(Option.NoneOption, true).test()
        await(observer)
        observer.assertError(NoSuchElementException::class.java)
    }

    @Suppress("FunctionName", "UNCHECKED_CAST")
    private fun DataOf(ref: com.google.firebase.database.DatabaseReference): Map<String, Any?> {
        val observer = ref.observe().test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.awaitCount(1)
        return observer.values().last().value as Map<String, Any?>
    }
}
