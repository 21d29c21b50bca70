/*
 * Seeds one boost favorite for a signed-in user, then toggles favorites through the course and
 * boost controllers, both working over a FavoriteToggle fed by FavoritesStore's stream. Each
 * toggle's Single yields true when it added an entry and false when it removed one. After each
 * toggle the test reads the store back and checks the logged events. A signed-out user gets an
 * empty list and a failed toggle, with nothing logged.
 */
package favorites

import android.os.Looper
import app.events.Event
import app.user2.UserInfo
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource

/** Favorites: a course or boost is toggled into and out of the user's favorites in the database. */
@RunWith(RobolectricTestRunner::class)
class CourseFavoriteControllerTest {

    /**
     * The database starts with one boost favorite under entry key f1, so the course toggle and the
     * boost toggle each begin from a known state.
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"user-content-favorites": {"u1": {"f1": {"type": "boost", "boostId": "b1", "languageId": "en"}}}}""")
    }
    private val user = Observable.just<Resource>(Resource.Success(UserInfo("u1", "Ann", "ann@example.com")))
    private val store = FavoritesStore(user, database)
    private val toggle = FavoriteToggle(user, store.observeFavorites())
    private val events = mutableListOf<Event>()

    /** The streams hand over to the computation scheduler, and the database answers on the main looper. */
    private fun <T> await(observer: TestObserver<T>): T {
        // Up to 100 rounds of 20 ms, about two seconds in all. Each round idles the main looper so
        // database answers are delivered, then briefly waits for the stream to end on the other
        // thread.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.awaitTerminalEvent(20, TimeUnit.MILLISECONDS)) return observer.assertNoErrors().values()[0]
        }
        throw AssertionError("no result")
    }

    /**
     * take(1) makes the ongoing favorites stream complete after its first list, so await sees a
     * terminal event.
     */
    private fun favorites(): List<FavoriteItem> = await(store.observeFavorites().take(1).test()) as List<FavoriteItem>

    private fun run(result: io.reactivex.Single<*>): Any? = await(result.test())

    @Test
    fun courseIsAddedThenRemovedAndEachChangeIsLogged() {
        val controller = CourseFavoriteController(toggle, { events.add(it) }, database)

        assertEquals(true, run(controller.toggleCourseFavorite("c1", "en")))
        val added = favorites()
        assertTrue(FavoriteLookupKt.isCourseFavorite(added, "c1", "en"))
        assertEquals(false, FavoriteLookupKt.isCourseFavorite(added, "c1", "de"))

        // A fresh toggle and controller over the same store do the removal. The false result means
        // the course entry was found and deleted, leaving only the seeded boost.
        assertEquals(false, run(CourseFavoriteController(FavoriteToggle(user, store.observeFavorites()), { events.add(it) }, database)
            .toggleCourseFavorite("c1", "en")))
        assertEquals(listOf(FavoriteItem.BoostFavorite("f1", "b1", "en")), favorites())
        assertEquals(listOf(AddCourseFavoriteRequest::class.java, RemoveCourseFavoriteRequest::class.java), events.map { it.javaClass })
    }

    @Test
    fun existingBoostFavoriteIsRemovedByItsEntryKey() {
        val controller = BoostFavoriteController(toggle, { events.add(it) }, database)

        assertEquals(false, run(controller.toggleBoostFavorite("b1", "en")))
        assertEquals(emptyList<FavoriteItem>(), favorites())
    }

    @Test
    fun signedOutUserSeesNoFavoritesAndCannotToggle() {
        val signedOut = Observable.just<Resource>(Resource.Empty.INSTANCE)
        assertEquals(emptyList<FavoriteItem>(), await(FavoritesStore(signedOut, database).observeFavorites().take(1).test()))

        val result = CourseFavoriteController(FavoriteToggle(signedOut, Observable.just(emptyList<FavoriteItem>())), { events.add(it) }, database)
            .toggleCourseFavorite("c1", "en").test()
        result.assertError(IllegalStateException::class.java)
        assertEquals(emptyList<Event>(), events)
    }
}
