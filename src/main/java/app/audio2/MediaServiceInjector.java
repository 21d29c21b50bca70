/*
 * Assigns two fields of a TorronoContentMediaService from outside: analytics gets a lesson audio
 * event dispatcher and useCase gets a content source.
 */
package app.audio2;

import com.torrono.app.audio.presentation.TorronoContentMediaService;

import app.content.audio.ContentSource;

public abstract class MediaServiceInjector {

    public static void setPlayerListener(TorronoContentMediaService service, LessonAudioEventDispatcher eventDispatcher) {
        service.analytics = eventDispatcher;
    }

    public static void setSessionListener(TorronoContentMediaService service, ContentSource contentSource) {
        service.useCase = contentSource;
    }
}
