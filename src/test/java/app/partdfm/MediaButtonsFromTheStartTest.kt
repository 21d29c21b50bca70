/*
 * Plays a boost's audio from its deep link and follows the audio's notification action through
 * pause and play. Remote config selects the free audio setup, and the database lists a boost whose
 * audio points at a local WAV file. The test builds TorronoContentMediaService itself and
 * registers its binder, so the player's media browser connects to that instance. The
 * becoming-noisy broadcast and the notification's play intent are then sent by hand, and the title
 * of the single notification action, Pause or Play, shows the playing state. The service is
 * destroyed in finally, and @After resets remote config.
 */
package app.partdfm

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.service.media.MediaBrowserService
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrono.app.audio.presentation.TorronoContentMediaService
import com.torrono.app.main.MainActivity
import launcher.Launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A boost's audio playing from its link: unplugged headphones pause it, and the media notification's play button plays it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [testhost.MediaSessionRelay::class, testhost.MediaSessionRelay.Controller::class])
class MediaButtonsFromTheStartTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private var started: MainActivity? = null

    /**
     * Publishing an empty map undoes the free audio setting, so it does not carry into later
     * tests.
     */
    @After fun close() { started?.let { Launch.close(it) }; FirebaseRemoteConfig.publish(emptyMap()) }

    @Test
    fun headphonesUnpluggedPauseTheAudio_andTheNotificationsPlayButtonPlaysItAgain() {
        FirebaseRemoteConfig.publish(mapOf("audio_configuration" to "free"))
        // A temporary WAV file, removed when the JVM exits, holds 5 seconds of audio.
        val wav = java.io.File.createTempFile("calm", ".wav").apply { deleteOnExit() }
        Launch.writeWav(wav, 5)
        // The boost's single audio version links to the WAV's file URI, and the user's premium
        // flag is false.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"ann":{"id":"ann","createdAt":1000,"name":"Ann","email":"ann@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English"}},
            "roles":{"premium":{"ann":false}},
            "boosts":{"en":{"b1":{"id":"b1","title":"Calm","isPublic":true,"audioVersions":{"v1":{"type":"tts","mediaLink":"${wav.toURI()}","languageCode":"en-US","gender":"FEMALE"}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("ann", "ann@example.org")
        // The boost link is encoded as the link parameter of the outer deep link.
        val link = "https://mindapp.example/?link=" + Uri.encode("https://mindapp.example/boost/en/b1")
        // setPackage keeps the VIEW intent inside the app, and the activity is kept so @After can
        // close it.
        val screen = (Launch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)) as MainActivity).also { started = it }.window.decorView
        Launch.runUntil({ screen.findViewById<View>(com.torrono.app.`R$id`.audioPlayButton)?.isShown == true }, Duration.ofSeconds(30))
        // Android binds the manifest's media browser service for the player's MediaBrowser.
        val service = Robolectric.buildService(TorronoContentMediaService::class.java).create().get()
        // Binding the media browser interface for that component now returns this service's
        // binder.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, TorronoContentMediaService::class.java),
            service.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        try {
            screen.findViewById<View>(com.torrono.app.`R$id`.audioPlayButton).performClick()
            // The second play button, from the audio module, belongs to the player that opens.
            Launch.runUntil({ screen.findViewById<View>(com.torrono.audio.`R$id`.playButton)?.isShown == true }, Duration.ofSeconds(30))
            screen.findViewById<View>(com.torrono.audio.`R$id`.playButton).performClick()
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
            // Title of the single action on the latest posted notification, falling back to the
            // service's foreground notification, or null when neither exists; single fails if the
            // notification has more than one action.
            fun button() = (notifications.allNotifications.lastOrNull() ?: shadowOf(service).lastForegroundNotification)?.actions?.single()?.title?.toString()
            // The foreground notification appears once the service is playing.
            Launch.runUntil({ shadowOf(service).lastForegroundNotification != null }, Duration.ofSeconds(30))
            assertEquals("Pause", button())

            // The headphones are unplugged: Android's becoming-noisy broadcast pauses the audio.
            context.sendBroadcast(Intent("android.media.AUDIO_BECOMING_NOISY"))
            // Pausing turns the action into Play.
            Launch.runUntil({ button() == "Play" }, Duration.ofSeconds(10))
            assertEquals("Play", button())

            // The notification's play button: its intent reaches MediaButtonReceiver, which starts the service with the key,
            // as Android starts it; the service hands the key to its session, which plays.
            val play = notifications.allNotifications.last().actions.single().actionIntent
            shadowOf(play).savedIntent.let { context.sendBroadcast(it) }
            // The last service start carrying ACTION_MEDIA_BUTTON, or null until the receiver has
            // started one.
            fun key() = shadowOf(context).allStartedServices.lastOrNull { it.action == Intent.ACTION_MEDIA_BUTTON }
            Launch.runUntil({ key() != null }, Duration.ofSeconds(10))
            // Delivers that start to the built service by hand, since Robolectric only records it.
            service.onStartCommand(key(), 0, 2)
            Launch.runUntil({ button() == "Pause" }, Duration.ofSeconds(10))
            assertEquals("Pause", button())
        } finally { service.onDestroy() }
    }
}
