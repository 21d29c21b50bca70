/*
 * Gives an observable audio list for a media root, built by audioListFlow from the Firebase
 * database and the default audio version held in remote config values.
 */
package app.content.audio;

import androidx.annotation.NonNull;

import app.audio.MediaRoot;
import app.lesson.audio.LessonAudioMapperKt;
import app.remoteconfig.RemoteConfigValues;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class ContentSource {

    @NonNull
    private final FirebaseDatabase database;

    @NonNull
    private final RemoteConfigValues configRepository;

    public ContentSource(@NonNull FirebaseDatabase database,
                         @NonNull RemoteConfigValues configRepository) {

        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");

        this.database = database;
        this.configRepository = configRepository;
    }

    @NonNull
    public Observable observe(@NonNull MediaRoot source) {

        Intrinsics.checkNotNullParameter(source, "source");

        // The default version is read on each observe call rather than stored at construction, so
        // each new stream uses the value current at that moment.
        return LessonAudioMapperKt.audioListFlow(database,
                source,
                configRepository.getDefaultAudioVersion());
    }
}
