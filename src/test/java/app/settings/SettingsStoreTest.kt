/*
 * Binds the settings store over a PublishSubject of events, an in-memory Room database, a sign-out
 * Completable that sets a flag and a logger that collects events, and records the output with
 * test(). Each test pushes events with onNext and then polls through Launch until the models, the
 * log, the flag or the emitted actions reflect them. The output mixes DisplayModel with other
 * actions such as DisplayScreen; models() keeps only the models, in emission order.
 */
package app.settings

import androidx.room.Room
import app.events.Event
import com.torrono.app.storage.room.AppDatabase
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reviewprompt.ReviewPositiveButtonEvent
import reviewprompt.ReviewPromptViewedEvent

/** The settings screen's store: account and card give the model, sign-out shows its dialog, a YES on the card stores a review. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {

    /**
     * allowMainThreadQueries lets both the store's DAO and the test's raw query run on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val events = PublishSubject.create<Any>()
    /**
     * The polling conditions read this list while the logger adds to it. The synchronized wrapper
     * guards each single call.
     */
    private val logged = java.util.Collections.synchronizedList(mutableListOf<Event>())
    private var signedOut = false
    /**
     * The store is bound and subscribed when the test instance is constructed, before any event is
     * sent. A PublishSubject replays nothing, so an event sent before that subscription would be
     * lost.
     */
    private val store = SettingsEffects.bindStore(events, database.inAppReviewDao(),
        Completable.fromAction { signedOut = true }) { logged.add(it) }.test()

    private fun models() = store.values().filterIsInstance<SettingsAction.DisplayModel>().map { it.model }

    /**
     * Sends one event, then waits up to thirty seconds for the condition. The asserts after each
     * send repeat the condition's parts, so a timeout surfaces as a plain assertion failure.
     */
    private fun send(event: Any, until: () -> Boolean) {
        events.onNext(event)
        Launch.runUntil({ until() }, Duration.ofSeconds(30))
    }

    @Test
    fun accountAndCardShowTheModel_signOutShowsItsDialog() {
        // The account update is sent without waiting, because a model is expected only after the
        // card has also arrived; the wait sits on the card send.
        events.onNext(SettingsAction.UpdateUserAccount("ann@example.com", true))
        send(SettingsAction.UpdateSettingsCard(SettingsCardType.SettingsCardState)) { models().isNotEmpty() && logged.isNotEmpty() }
        assertEquals(SettingsModel("ann@example.com", true, SettingsCardType.SettingsCardState, null), models().last())
        // single() fails on zero or several entries, so showing the card must log exactly one
        // viewed event.
        assertTrue(logged.single() is ReviewPromptViewedEvent)

        // The sign-out click must both put the progress dialog into the model and run the sign-out
        // Completable.
        send(SettingsAction.SignOutClicked) { models().last().dialog != null && signedOut }
        assertEquals(SettingsModel.Dialog2.SIGN_OUT_PROGRESS, models().last().dialog)
        assertTrue(signedOut)
    }

    @Test
    fun yesOnTheCardStoresAReviewAndOpensTheReview() {
        // The null email and false flag are only there to complete the model; this test never
        // asserts on them.
        events.onNext(SettingsAction.UpdateUserAccount(null, false))
        send(SettingsAction.UpdateSettingsCard(SettingsCardType.SettingsCardState)) { models().isNotEmpty() }
        // A YES answer has three expected results: a DisplayScreen for Review among the raw
        // outputs, a positive-button log event, and a model whose card is cleared. The wait needs
        // all three to hold.
        send(SettingsAction.AnswerSettingsCard(SettingsCardType.SettingsCardState, YesNo.YES)) {
            store.values().contains(SettingsAction.SettingsChangedEvent.DisplayScreen(SettingsAction.Screen.Review)) &&
                logged.any { it is ReviewPositiveButtonEvent } && models().last().settingsCard == null
        }
        assertTrue(store.values().contains(SettingsAction.SettingsChangedEvent.DisplayScreen(SettingsAction.Screen.Review)))
        // Counts the rows of in_app_review directly through SQL. The YES answer must store exactly
        // one row.
        assertEquals(1, database.query("SELECT COUNT(*) FROM in_app_review", null).use { it.moveToFirst(); it.getInt(0) })
        assertTrue(logged.any { it is ReviewPositiveButtonEvent })
        assertEquals(null, models().last().settingsCard)
    }
}
