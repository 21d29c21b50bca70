/*
 * Hosts the audio player screen. createView inflates the layout and finds playerScreen, which
 * onViewCreated needs. onViewCreated gets an AudioPlayerViewModel through the injected Provider,
 * wires the screen's callbacks and seek stream to view-model calls, and binds the view model's
 * state back onto the screen. On each attach, a MediaRoot stored in the arguments is passed to the
 * view model and the service is started. On detach, the view model is disconnected.
 */
package app.audio2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.audio.AudioContentSourceBundles
import app.R
import app.audio.MediaRoot
import app.audio.player.AudioPlayerScreenModel
import app.audio.player.PlaybackUpdate.SeekCommand.SeekTo
import app.di.AppComponent2
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.audio.ui.AudioPlayerScreen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Provider

class AudioPlayerController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        fun newInstance(media: MediaRoot? = null): AudioPlayerController {
            // A null media gives an empty Bundle, so whether onAttach calls setSource depends on
            // what fromBundle returns for it.
            return AudioPlayerController(media?.let(AudioContentSourceBundles::toBundle) ?: Bundle())
        }
    }

    /**
     * Set by component.inject in onComponentInjected; reading it before injection throws because
     * it is lateinit.
     */
    internal lateinit var viewModelProvider: Provider<AudioPlayerViewModel>
    internal lateinit var navigator: LessonAudioEventDispatcher

    /**
     * Holds the seek subscription, cleared in onDestroyView2 so it does not outlive the view.
     */
    private val disposables = CompositeDisposable()
    private lateinit var playerScreen: AudioPlayerScreen
    private lateinit var viewModel: AudioPlayerViewModel

    override fun onComponentInjected(component: AppComponent2) = component.inject(this)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // ViewModelProvider calls the factory only when no AudioPlayerViewModel is stored for this
        // owner yet; otherwise it returns the stored instance, and viewModelProvider.get() is not
        // called again.
        viewModel =
                ViewModelProvider(
                                this,
                                object : ViewModelProvider.Factory {
                                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                        when {
                                            // Only AudioPlayerViewModel is supported; any other
                                            // requested class throws IllegalArgumentException.
                                            modelClass == AudioPlayerViewModel::class.java ->
                                                    @Suppress("UNCHECKED_CAST")
                                                    return viewModelProvider.get() as T
                                            else ->
                                                    throw IllegalArgumentException(
                                                            "Unexpected argument: $modelClass"
                                                    )
                                        }
                                    }
                                }
                        )
                        .get(AudioPlayerViewModel::class.java)

        with(playerScreen) {
            onPlay = { viewModel.play() }
            onPause = { viewModel.pause() }
            onNext = { viewModel.skipNext() }
            onPrevious = { viewModel.skipPrevious() }
            onSkipForward = { viewModel.fastForward() }
            onSkipBackward = { viewModel.rewind() }
            onClose = { close() }
            // activity is null while the controller is not attached, and a tap then does nothing.
            onTapError = {
                activity?.let {
                    openAppSettings(it)
                }
            }
            // Each user-chosen position is wrapped in SeekTo, and only its position is passed on
            // to seekTo.
            getUserProgressChanges()
                    .map(::SeekTo)
                    .subscribe { event -> viewModel.seekTo(event.position) }
                    .addTo(disposables)
        }

        // The cast requires viewState to emit AudioPlayerScreenModel values; any other value
        // throws ClassCastException.
        viewModel.viewState.observeViewLifecycle { playerScreen.bindModel(it as AudioPlayerScreenModel) }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        setEdgeToEdgeLayout()
        // This runs on every attach, so reattaching sends the source again; readScreenArgs parses
        // the bundle twice here.
        if (readScreenArgs() != null) {
            viewModel.setSource(readScreenArgs())
        }
        viewModel.startService()
    }

    private fun openAppSettings(context: Context) {
        val intent =
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Builds a "package:" URI for this app, so the intent opens its details page
                    // in system settings.
                    val uri = Uri.fromParts("package", context.packageName, null)
                    data = uri
                }

        context.startActivity(intent)
    }

    /**
     * Shared by the close button and handleBack. Playback is stopped before this controller is
     * popped from the router.
     */
    private fun close() {
        viewModel.stop()
        router.popController(this)
    }

    private fun readScreenArgs(): MediaRoot? {
        return AudioContentSourceBundles.fromBundle(args)
    }

    override fun onDestroyView2(view: View) {
        super.onDestroyView2(view)
        disposables.clear()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Pairs with startService in onAttach.
        viewModel.disconnect()
    }

    /**
     * Returning true marks the back press as handled, so the default pop does not also run.
     */
    override fun handleBack(): Boolean {
        close()
        return true
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.controller_play, container, false)
        playerScreen = view.findViewById(R.id.playerScreen)
        return view
    }
}
