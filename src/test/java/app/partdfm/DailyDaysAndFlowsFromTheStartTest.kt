/*
 * Drives the app from its launch intents under Robolectric. It checks what the daily session does
 * for a user who has already finished twelve days, and it checks a flow fetched over HTTP from a
 * deep link. Each test first loads a database snapshot and signs in, either through signInAtDay12
 * or through inline JSON. It then calls start, which records the activity so the @After method can
 * close it, and polls the view tree with Launch.runUntil. The assertions cover texts, overlaps,
 * the router backstack and the database paths the app writes. The download test sets the media.url
 * system property and clears it in finally, so the property does not outlive that test.
 */
package app.partdfm

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.content.daily.ui.DailyTorronoScreenView
import com.torrono.app.main.MainActivity
import com.torrono.content.video.VideoDownloadService
import launcher.Launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URLEncoder
import java.time.Duration

/**
 * A later day of the daily session from the morning notification (a free user and one whose data holds the premium
 * role), and a server-driven flow from its deep link, its URL served from this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DailyDaysAndFlowsFromTheStartTest {
    /**
     * The activity launched by start, kept so close can shut it after each test; it stays null if
     * a test fails before launching.
     */
    private var started: MainActivity? = null

    /**
     * Runs after every test, failed ones included, so no MainActivity is left running into the
     * next test.
     */
    @After fun close() { started?.let { Launch.close(it) } }

    /**
     * Points the intent at MainActivity whatever its action, launches it, stores it in started and
     * returns its decor view, the root in which the Launch helpers search for texts and views.
     */
    private fun start(intent: Intent): View =
        (Launch.start(intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity).also { started = it }.window.decorView

    /** Days 0 to 11 done on earlier days, as the app stores them (and today's reflection, if given): day 12 is next. */
    private fun signInAtDay12(uid: String, premium: Boolean, reflectionDoneToday: Boolean, reflectedAt: Long = System.currentTimeMillis()) {
        // Builds twelve entries, day0 through day11, each with completedAt 1000, a time long past,
        // so all of them count as done on earlier days; the first one reads
        // "day0":{"completedAt":1000}.
        val done = (0..11).joinToString(",") { "\"day$it\":{\"completedAt\":1000}" }
        // When reflectionDoneToday is true, appends a reflectionState entry r1 completed at
        // reflectedAt, which defaults to now, so today's reflection counts as done. A caller
        // passing an old time, as the later-day test does with 1000, makes the last reflection
        // belong to an earlier day. When it is false, nothing is appended.
        val reflection = if (reflectionDoneToday) ""","reflectionState":{"r1":{"completedAt":$reflectedAt}}}""" else ""
        // The snapshot holds the user, the premium flag under roles, English with mood-tag and
        // wheel translations, one mood tag, one life wheel with a single category, and the daily
        // progress built above under daily-torrono/user-state.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"$uid":{"id":"$uid","createdAt":1000,"name":"Dan","email":"$uid@example.org"}},
            "roles":{"premium":{"$uid":$premium}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English","translations":{"mood-tags":true,"wheels":true}}},
            "mood-tags":{"en":{"calm":{"id":"calm","title":"Calm","isPositive":true}}},
            "wheels":{"en":{"-KRnSRNqjn-H4jC0kLQO":{"title":"Life","wheelCategories":{"health":{"title":"Health"}}}}},
            "daily-torrono":{"user-state":{"$uid":{"premiumSessionState":{$done}$reflection}}}}""")
        // Signs in with the same uid that keys the snapshot, so every user path the app reads
        // resolves to the data just loaded.
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.org")
    }


    /**
     * True when a paywall2.Analytics controller sits in the backstack of any child router of the
     * top controller, which is where the test looks for the paywall embedded in the current
     * screen.
     */
    private fun paywallShown() = started!!.build().backstack.last().controller.childRouters.flatMap { it.backstack }.any { it.controller is paywall2.Analytics }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aFreeUserAtDay12AnswersTheReflection_itsEndIsRecorded_andDay12sOverviewLeadsToThePaywall() {
        // No reflection today, so the morning launch opens today's reflection first, and its area
        // question must be answered before day 12 shows.
        signInAtDay12("free12", premium = false, reflectionDoneToday = false)
        // The "type" extra set to morning is what this launch carries into MainActivity.
        val screen = start(Intent(Intent.ACTION_MAIN).putExtra("type", "morning"))
        // Career appearing means the reflection's area choices are on screen.
        Launch.runUntil({ "Career" in Launch.texts(screen) }, Duration.ofSeconds(30))
        Launch.tap(screen, "Career")
        // The first visible floating action button is pressed after Career is picked, which ends
        // the reflection.
        Launch.views(screen).filterIsInstance<com.google.android.material.floatingactionbutton.FloatingActionButton>().first { it.isShown }.performClick()
        Launch.runUntil({ "Day 12 of your journey" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // The day 12 overview shows together with the locked-session text that a free user gets;
        // if the check fails, its message lists every text on screen.
        assertTrue(Launch.texts(screen).toString(), Launch.texts(screen).containsAll(listOf("Day 12 of your journey", "Today's session is part of Premium.")))
        // An empty list means that no two of the overview's views cover each other.
        assertEquals(emptyList<String>(), Launch.overlaps(screen))
        // The reflection's end is stored as a new entry under the user's reflection state.
        assertTrue((Launch.read("daily-torrono/user-state/free12/reflectionState") as Map<*, *>).values.any { (it as Map<*, *>)["completedAt"] != null })

        // Day 12 is locked for a free user: its begin button opens the embedded paywall, not the day's video.
        Launch.tap(screen, listOf("Try it free", "Get Premium").first { it in Launch.texts(screen) })
        // The assertion after the wait fails the test if the paywall never appears.
        Launch.runUntil({ paywallShown() }, Duration.ofSeconds(10))
        assertTrue(paywallShown())
        // No session screen view means the begin tap did not start day 12's content.
        assertFalse(Launch.views(screen).any { it is DailyTorronoScreenView })
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aFreeUserSkipsTheLockedDay_theSummarySaysSo_andItsButtonClosesTheSession() {
        // Today's reflection is already done, so the launch goes straight to day 12's overview.
        signInAtDay12("free13", premium = false, reflectionDoneToday = true)
        val screen = start(Intent(Intent.ACTION_MAIN).putExtra("type", "morning"))
        Launch.runUntil({ "Day 12 of your journey" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // Skipping day 12 leads to the session summary, a QuoteView.
        screen.findViewById<View>(com.torrono.app.`R$id`.dailyTorronoSkipButton).performClick()
        // A width above zero means the summary has been laid out, so its texts and places can be
        // checked.
        Launch.runUntil({ Launch.views(screen).any { it is ui.flow.QuoteView && it.width > 0 } }, Duration.ofSeconds(10))
        assertTrue(Launch.texts(screen).toString(), Launch.texts(screen).containsAll(listOf("You skipped today's session. See you tomorrow.", "Close")))
        // The summary's text, quote and button each have their own place.
        assertEquals(emptyList<String>(), Launch.overlaps(Launch.views(screen).single { it is ui.flow.QuoteView }))
        // Close must remove the daily session's controller from the activity's backstack.
        Launch.tap(screen, "Close")
        // Polls the backstack returned by build until no DailyTorronoController remains.
        Launch.runUntil({ started!!.build().backstack.none { it.controller is app.actions.DailyTorronoController } }, Duration.ofSeconds(10))
        assertTrue(started!!.build().backstack.none { it.controller is app.actions.DailyTorronoController })
    }

    @Test
    fun aUserWithThePremiumRoleAtDay12DownloadsThatDaysVideo_runsTheSessionToItsEnd_andTheDaysEndIsStored() {
        // The day's video is read from this machine (setting media.url): a 1 s WAV file, which the player plays here.
        val media = java.nio.file.Files.createTempDirectory("media").toFile()
        // The path daily/Videos/D12S01.mp4 under the temp folder matches the path part of the
        // video URL checked below.
        Launch.writeWav(java.io.File(media, "daily/Videos").apply { mkdirs() }.resolve("D12S01.mp4"), 1)
        // removeSuffix drops the trailing slash that File.toURI adds for a directory.
        System.setProperty("media.url", media.toURI().toString().removeSuffix("/"))
        // The property is cleared in the finally below even when an assertion fails, so it cannot
        // reach later tests in the same JVM.
        try {
            // Today's reflection is done, so the launch opens day 12 directly; premium = true
            // makes this the unlocked case.
            signInAtDay12("prem12", premium = true, reflectionDoneToday = true)
            // The device is online (a validated network), as the download manager asks before it downloads.
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
            org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                android.net.NetworkCapabilities.Builder().addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
            val screen = start(Intent(Intent.ACTION_MAIN).putExtra("type", "morning"))
            Launch.runUntil({ "Day 12 of your journey" in Launch.texts(screen) }, Duration.ofSeconds(30))
            assertTrue(Launch.texts(screen).toString(), Launch.texts(screen).containsAll(listOf("Day 12 of your journey", "Your session for today is ready.")))
            // The session's start asks the video download service for the day's video; started as Android starts it, the
            // service's download manager stores the video in the player's cache.
            val url = "https://media.example/daily/Videos/D12S01.mp4"
            // Reads the list of started services afresh on each call and keeps only the intents
            // aimed at VideoDownloadService, because Robolectric records service starts without
            // running the service itself.
            val requests = { org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).allStartedServices
                .filter { it.component?.className == VideoDownloadService::class.java.name } }
            // Waits until one of those intents carries a DownloadRequest whose id is the day's
            // video URL, which shows that the session asked for that video before Begin is
            // pressed.
            Launch.runUntil({ requests().any { it.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)?.id == url } }, Duration.ofSeconds(30))
            // Creates the service by hand from the first recorded intent, as Android would on
            // startService.
            val service = Robolectric.buildService(VideoDownloadService::class.java, requests().first()).create()
            try {
                // Replays every recorded intent in order, with start ids counting up from 1.
                requests().forEachIndexed { i, request -> service.withIntent(request).startCommand(0, i + 1) }
                // The day's download must appear in the download index of the service's own
                // manager.
                val downloads = service.get().serviceProvider.downloadManager().downloadIndex
                Launch.runUntil({ downloads.getDownload(url)?.state == Download.STATE_COMPLETED }, Duration.ofSeconds(30))
                // The assertion expects 44 + 8000 × 2 = 16044 bytes downloaded.
                assertEquals(44L + 8000 * 2, downloads.getDownload(url)!!.bytesDownloaded)
            } finally { service.destroy() }
            // Begin starts the day's session once the video is in the cache.
            Launch.tap(screen, "Begin")
            Launch.runUntil({ Launch.views(screen).any { it is DailyTorronoScreenView } }, Duration.ofSeconds(10))
            // For a user with the premium role, the paywall stays away on the same tap that shows
            // it to a free user.
            assertFalse(paywallShown())
            // The day's video step shows the video player.
            Launch.runUntil({ Launch.views(screen).any { it is com.torrono.app.content.video.VideoPlayerView && it.isShown } }, Duration.ofSeconds(10))
            assertTrue(Launch.views(screen).any { it is com.torrono.app.content.video.VideoPlayerView && it.isShown })
            // The toolbar is hidden here: the player's close image (an X at a top corner) leaves the session through
            // the exit dialog; staying keeps the step, and the play/pause image plays the video on.
            val player = Launch.views(screen).filterIsInstance<com.torrono.app.content.video.VideoPlayerView>().single { it.isShown }.binding
            // Turns a view into its on-screen rectangle, built from getLocationOnScreen plus the
            // view's width and height, so the two images' places can be compared.
            val place = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            // Both images must be visible and have a drawable, and the first must also have a real
            // width.
            assertTrue(player.image1.isShown && player.image1.width > 0 && player.image1.drawable != null && player.image2.isShown && player.image2.drawable != null)
            // The close image and the play/pause image must not share any screen area.
            assertFalse(android.graphics.Rect.intersects(place(player.image1), place(player.image2)))
            player.image1.performClick()
            // Waits for the exit dialog that the close image opens.
            Launch.runUntil({ org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }, Duration.ofSeconds(10))
            val exit = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(Launch.texts(exit).toString(), "Leave today's session? Your progress in it will not be saved." in Launch.texts(exit))
            // Stay dismisses the dialog and leaves the session on the video step.
            Launch.tap(exit, "Stay")
            // The play/pause image is clicked after Stay so the video plays on toward its end.
            player.image2.performClick()
            // The player reports the video's end: the day's closing question follows, and its answer ends the day.
            Launch.runUntil({ "What do you take with you from day 12?" in Launch.texts(screen) }, Duration.ofSeconds(30))
            assertTrue(Launch.texts(screen).toString(), "What do you take with you from day 12?" in Launch.texts(screen))
            // Next is pressed with the closing answer as it stands, which ends the day.
            Launch.views(screen).filterIsInstance<com.google.android.material.floatingactionbutton.FloatingActionButton>().first { it.isShown }.performClick()
            Launch.runUntil({ Launch.views(screen).any { it is ui.flow.QuoteView } }, Duration.ofSeconds(10))
            // Waits up to 30 s for day12's completedAt under premiumSessionState, the stored end
            // of the day.
            Launch.runUntil({ Launch.read("daily-torrono/user-state/prem12/premiumSessionState/day12/completedAt") != null }, Duration.ofSeconds(30))
            assertTrue(Launch.read("daily-torrono/user-state/prem12/premiumSessionState/day12/completedAt") != null)
            // The summary shares to the app's Instagram profile; its finish ends the session: the daily screen closes.
            val summary = Launch.views(screen).filterIsInstance<ui.flow.QuoteView>().single()
            assertTrue(Launch.texts(summary).toString(), Launch.texts(summary).containsAll(listOf("You completed today's session.", "Finish")))
            summary.findViewById<View>(com.torrono.app.`R$id`.instagramLink).performClick()
            val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
            // Drains every activity started since the last check and passes if any of them opened
            // the app's Instagram profile; generateSequence stops at the first null, once none are
            // left.
            assertTrue(generateSequence { app.nextStartedActivity }.any { it.dataString == "https://www.instagram.com/torrono" })
            // Finish closes the session, so the daily controller must leave the backstack.
            summary.findViewById<View>(com.torrono.app.`R$id`.dailyTorronoFinishButton).performClick()
            Launch.runUntil({ started!!.build().backstack.none { it.controller is app.actions.DailyTorronoController } }, Duration.ofSeconds(10))
            assertTrue(started!!.build().backstack.none { it.controller is app.actions.DailyTorronoController })
        } finally { System.clearProperty("media.url") }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aReflectionOnALaterDayEndsWithTheSuggestions_aTextAddedInItsDialogIsStoredAsATask() {
        // The last reflection was on an earlier day and the wheel was rated today: the mood steps, a question, then the suggestions.
        signInAtDay12("free14", premium = false, reflectionDoneToday = true, reflectedAt = 1000)
        // A wheel assessment for the single wheel, created now with the health category rated 5,
        // marks the wheel as rated today.
        FirebaseDatabase.getInstance().getReference("wheel-assessments/free14/-KRnSRNqjn-H4jC0kLQO/a1")
            .setValue(mapOf("id" to "a1", "createdAt" to System.currentTimeMillis(), "ratings" to mapOf("health" to 5L)))
        val screen = start(Intent(Intent.ACTION_MAIN).putExtra("type", "morning"))
        // Returns the first visible view with the given id, or null when none is shown.
        val shown = { id: Int -> Launch.views(screen).firstOrNull { it.id == id && it.isShown } }
        // Waits for a visible next button, then looks it up again and clicks it.
        val next = { Launch.runUntil({ shown(com.torrono.app.`R$id`.nextButton) != null }, Duration.ofSeconds(10)); shown(com.torrono.app.`R$id`.nextButton)!!.performClick() }
        // Each of the three mood steps must show, have no overlapping views and be passed with
        // next.
        for (step in listOf("How are you feeling?", "What makes you feel this way?", "Anything you want to add?")) {
            Launch.runUntil({ step in Launch.texts(screen) }, Duration.ofSeconds(30))
            assertEquals(emptyList<String>(), Launch.overlaps(screen))
            next()
        }
        // The day's question, picked by the date, is left unanswered.
        Launch.runUntil({ "Anything you want to add?" !in Launch.texts(screen) }, Duration.ofSeconds(10))
        // Next is pressed without an answer, which passes the question by.
        next()
        val addRow = com.torrono.app.`R$id`.multipleChoiceAddLabel
        // The add-label row becoming visible means the suggestions step is showing.
        Launch.runUntil({ shown(addRow) != null }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen).toString(), "What would you like to do today?" in Launch.texts(screen))
        // The add row opens the free-text dialog; its text becomes a checked row, and next stores it as today's task.
        Launch.tap(screen, "Add your own")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog must hold exactly one text field; single fails if there is none or more than
        // one.
        Launch.views(dialog).filterIsInstance<android.widget.EditText>().single().setText("Call my sister")
        Launch.tap(dialog, "Done")
        // The typed text shows as a row on the suggestions screen.
        Launch.runUntil({ "Call my sister" in Launch.texts(screen) }, Duration.ofSeconds(10))
        assertTrue(Launch.texts(screen).toString(), "Call my sister" in Launch.texts(screen))
        next()
        val titles = { (Launch.read("todo-tasks/free14") as Map<*, *>?)?.values?.map { (it as Map<*, *>)["title"] } }
        // Exactly one task with the typed title must be stored; a second task would make the list
        // longer and fail the check.
        Launch.runUntil({ titles() == listOf("Call my sister") }, Duration.ofSeconds(30))
        assertEquals(listOf("Call my sister"), titles())
    }

    @Test
    fun theFlowDeepLinkShowsTheFlowServedFromThisMachine() {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/flow.json") { x ->
            val body = """{"screens":[{"rows":[{"type":"markdown","markdown":{"en":"Welcome, {{name}}"}}]}]}""".toByteArray()
            // Sends the body's exact length first, then writes the body and closes the stream,
            // which completes the response.
            x.sendResponseHeaders(200, body.size.toLong()); x.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Loads only a user and English, since the flow needs no other data.
            FirebaseDatabase.getInstance().loadJson("""{"users":{"flow1":{"id":"flow1","createdAt":1000,"name":"Flo","email":"flow1@example.org"}},
                "languages":{"en":{"id":"en","title":"English","localTitle":"English"}}}""")
            FirebaseAuth.getInstance().signInForStart("flow1", "flow1@example.org")
            // The flow URL is encoded so its colon, slashes and port stay one query value of the
            // flow link.
            val url = URLEncoder.encode("http://127.0.0.1:${server.address.port}/flow.json", "UTF-8")
            // The context is JSON that supplies the value for the name placeholder.
            val link = "https://mindapp.example/flow?url=$url&context=" + URLEncoder.encode("""{"name":"Flo"}""", "UTF-8")
            // The whole flow link is encoded once more as the link parameter of the outer deep
            // link, so its own query stays inside that one parameter.
            val screen = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=" + URLEncoder.encode(link, "UTF-8"))))
            // The greeting followed by the context's name shows that the flow was fetched from the
            // server and that its placeholder was filled from the context.
            Launch.runUntil({ "Welcome, Flo" in Launch.texts(screen) }, Duration.ofSeconds(30))
            assertTrue(Launch.texts(screen).toString(), "Welcome, Flo" in Launch.texts(screen))
        } finally { server.stop(0) }
    }
}
