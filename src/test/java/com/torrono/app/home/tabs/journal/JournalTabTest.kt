package com.torrono.app.home.tabs.journal

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.data.factory.FirebaseJournalEntryMapper
import app.home2.HomeController
import app.image.mapper.FirebaseImageMapper
import app.timeline.Journal
import app.timeline.TimelineItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pickers.LocalDatePickerDialog
import testhost.RouterHost
import java.util.concurrent.TimeUnit

/** The journal tab's view model as HomeController gets it from the graph, over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class JournalTabTest {

    /** A screen above the home controller: the home controller is injected on joining the router, its view is not made. */
    class Screen : BaseController() {
        override fun createView(inflater: LayoutInflater, container: ViewGroup): View = FrameLayout(container.context)
    }

    /** The app's content languages: English, with its mood tags (the moods the journal shows are read in it). */
    private val LANGUAGES = """{"languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true}}}}"""

    private lateinit var host: RouterHost
    private lateinit var activity: org.robolectric.android.controller.ActivityController<RouterHost>

    /** Closes the screen, as leaving the app does, so the paywall a test opened stops its work before the next test. */
    @org.junit.After
    fun close() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
    }

    private fun journalViewModel(userId: String): JournalViewModel {
        FirebaseAuth.getInstance().signInForStart(userId, "$userId@example.com")
        activity = Robolectric.buildActivity(RouterHost::class.java).setup()
        host = activity.get()
        val home = HomeController.newInstance() as HomeController
        host.router.setBackstack(listOf<Controller>(home, Screen()).map { RouterTransaction.with(it) }, null)
        return home.journalViewModelProvider.get()
    }

    private fun idleUntil(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    @Test
    fun journalShowsTheUsersEntries() {
        FirebaseDatabase.getInstance().loadJson(LANGUAGES)
        val entries = JournalEntryFirebaseRepository(FirebaseDatabase.getInstance(), FirebaseJournalEntryMapper(FirebaseImageMapper()))
        entries.insertItem("j1", DateTime(2024, 3, 1, 20, 0), "A calm day").blockingGet()
        entries.insertItem("j1", DateTime(2024, 3, 2, 8, 0), "An early walk").blockingGet()

        val journal = journalViewModel("j1").journal
        journal.observeForever { }
        idleUntil { (journal.value as Journal?)?.items?.any { it is TimelineItem.Entry } == true }

        val notes = (journal.value as Journal).items.filterIsInstance<TimelineItem.Entry>().map { it.notes }
        assertEquals(setOf("A calm day", "An early walk"), notes.toSet())
    }

    /** Going back to another day is premium: a free user gets the premium prompt (its confirm opens the paywall) and no date. */
    @Test
    fun freeUserGetsThePremiumPromptInsteadOfThePicker() {
        FirebaseDatabase.getInstance().loadJson(LANGUAGES)
        val viewModel = journalViewModel("j2")
        viewModel.handleEvent(JournalEvent.OpenDatePicker)
        idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(host.router.backstack.last().controller is paywall2.Analytics)
        assertNull(viewModel.getDateSelection().value)
    }

    @Test
    fun premiumUserPicksADate() {
        FirebaseDatabase.getInstance().loadJson(LANGUAGES.dropLast(1) + """, "roles": {"premium": {"j3": true}}}""")
        val viewModel = journalViewModel("j3")
        viewModel.handleEvent(JournalEvent.OpenDatePicker)
        idleUntil { ShadowDialog.getLatestDialog() is LocalDatePickerDialog }

        (ShadowDialog.getLatestDialog() as LocalDatePickerDialog).getButton(-1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocalDate.now(), viewModel.getDateSelection().value)
    }
}
