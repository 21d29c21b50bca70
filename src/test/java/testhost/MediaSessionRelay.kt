package testhost

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Process
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import java.lang.reflect.Proxy

/**
 * Android's media session service, which Robolectric leaves out: as the system does, it hands a controller's transport
 * commands (play, pause, prepareFromMediaId ...) to the session's callback and the session's metadata and playback state
 * to its controllers.
 * Use with @Config(shadows = [MediaSessionRelay::class, MediaSessionRelay.Controller::class]).
 */
@Implements(MediaSession::class)
class MediaSessionRelay : ShadowMediaSession() {
    @RealObject lateinit var session: MediaSession

    private var relayed = false

    /** The token as the framework gives it; the first call puts the relay between the session and its controllers. */
    @Implementation
    fun getSessionToken(): MediaSession.Token {
        val token = field(session, "mSessionToken") as MediaSession.Token
        if (relayed) return token
        relayed = true
        val callback = field(session, "mCbStub")
        // The token's controller binder: each command goes to the callback's on<Command>(package, pid, uid, args...).
        replace(token, "mBinder") { name, args ->
            callback.javaClass.methods.firstOrNull { it.name == "on" + name.replaceFirstChar(Char::uppercase) && it.parameterCount == args.size + 2 }
                ?.invoke(callback, args[0], Process.myPid(), Process.myUid(), *args.drop(1).toTypedArray())
            // A media key (MediaButtonReceiver hands the notification's play/pause on as one) reaches the session as an intent.
            if (name == "sendMediaButton") callback.javaClass.methods.single { it.name == "onMediaButtonFromController" }
                .invoke(callback, args[0], Process.myPid(), Process.myUid(), android.content.Intent(android.content.Intent.ACTION_MEDIA_BUTTON).putExtra(android.content.Intent.EXTRA_KEY_EVENT, args[1] as android.view.KeyEvent))
        }
        replace(session, "mBinder") { name, args ->
            if (name == "setMetadata") Controller.all.filter { it.sessionToken == token }
                .forEach { (org.robolectric.shadow.api.Shadow.extract(it) as ShadowMediaController).executeOnMetadataChanged(args[0] as MediaMetadata?) }
            if (name == "setPlaybackState") Controller.all.filter { it.sessionToken == token }
                .forEach { (org.robolectric.shadow.api.Shadow.extract(it) as ShadowMediaController).executeOnPlaybackStateChanged(args[0] as PlaybackState?) }
        }
        return token
    }

    private fun field(owner: Any, name: String): Any = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Puts a binder in the field that answers `handle` first and then what the old one answers. */
    private fun replace(owner: Any, name: String, handle: (String, Array<Any?>) -> Unit) {
        val f = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val old = f.get(owner)
        f.set(owner, Proxy.newProxyInstance(f.type.classLoader, arrayOf(f.type)) { _, m, args ->
            handle(m.name, args ?: arrayOf())
            m.invoke(old, *(args ?: arrayOf()))
        })
    }

    /** Keeps the framework controllers, so that the relay reaches them. */
    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @RealObject lateinit var controller: MediaController

        @Implementation
        override fun __constructor__(context: Context, token: MediaSession.Token) {
            super.__constructor__(context, token)
            all += controller
        }

        companion object { val all = mutableListOf<MediaController>() }
    }
}
