/*
 * Wraps AudioEventLogger.logMediaEvent as a Kotlin Function1, so MediaConnectionKt can hand the
 * shared LOGGER instance to doOnNext for every session event.
 */
package app.media;

import app.audio.AudioEventLogger;
import app.audio.MediaSessionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object that forwards each MediaSessionEvent to AudioEventLogger.logMediaEvent.
 * invoke casts, so a non-event argument throws ClassCastException.
 */
final class MediaEventLogger extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so observeEvents reuses this one instance instead of creating a logger per
     * call.
     */
    public static final MediaEventLogger LOGGER = new MediaEventLogger();

    MediaEventLogger() {
        super(1, AudioEventLogger.class, "logMediaEvent", "logMediaEvent(Lcom/torrono/audio/MediaControllerEvent;)V", 1);
    }

    public final void logEvent(MediaSessionEvent p0) {
        nz.p_2.g(p0, "p0");
        AudioEventLogger.logMediaEvent(p0);
    }

    @Override
    public Object invoke(Object obj) {
        logEvent((MediaSessionEvent) obj);
        return Unit.INSTANCE;
    }
}
