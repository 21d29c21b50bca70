/*
 * Decides whether audio may be played for a boost or a course from the content's public flag, an
 * override switch and the audio config level.
 */
package app.content.audio;

import androidx.annotation.NonNull;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.Course;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContentAccessKt {

    public static final boolean isBoostAudioAvailable(@NonNull Boost boost,
                                                      boolean forceAudioEnabled,
                                                      @NonNull AudioConfig audioConfig) {
        Intrinsics.checkNotNullParameter(boost, "<this>");
        Intrinsics.checkNotNullParameter(audioConfig, "audioConfig");

        // The override wins outright; otherwise the item must be public and the level must not be
        // PREMIUM, so a public boost is available with FREE or NONE but not with PREMIUM.
        return (boost.isPublic() && audioConfig != AudioConfig.PREMIUM) || forceAudioEnabled;
    }

    public static final boolean isCourseAudioAvailable(@NonNull Course course,
                                                       boolean forceAudioEnabled,
                                                       @NonNull AudioConfig audioConfig) {
        Intrinsics.checkNotNullParameter(course, "<this>");
        Intrinsics.checkNotNullParameter(audioConfig, "audioConfig");

        return (course.isPublic() && audioConfig != AudioConfig.PREMIUM) || forceAudioEnabled;
    }
}
