/*
 * Static setters that place a LessonAudioEventDispatcher and a Provider into fields of an
 * AudioPlayerController from outside that class.
 */
package app.audio2;

import javax.inject.Provider;

public abstract class AudioDependencies {
    public static void setDispatcher(AudioPlayerController audioPlayerController, LessonAudioEventDispatcher navigator) {
        audioPlayerController.navigator = navigator;
    }

    public static void setTracker(AudioPlayerController audioPlayerController, Provider viewModelProvider) {
        audioPlayerController.viewModelProvider = viewModelProvider;
    }
}
