/*
 * Turns a subtitle URL and language into a WebVTT subtitle entry, then into a media source that
 * loads that entry as one sample spanning the whole video.
 */
package app.download;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubtitleSources {
    public static final MediaItem.Subtitle createSubtitleConfiguration(String url, String languageId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Uri parse = Uri.parse(url);
        // A selection flag value of -1 sets every flag bit, and those flags are copied into the
        // returned subtitle entry.
        Format build = new Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).setSelectionFlags(-1).setLanguage(languageId).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return new MediaItem.Subtitle(parse, MimeTypes.TEXT_VTT, languageId, build.selectionFlags);
    }

    public static final MediaSource createSubtitleSource(DataSource.Factory factory, MediaItem.Subtitle subtitle, long durationMillis) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        // Load errors end the subtitle stream instead of failing playback, so an unreachable
        // subtitle file leaves the video playing.
        SingleSampleMediaSource.Factory treatLoadErrorsAsEndOfStream = new SingleSampleMediaSource.Factory(factory).setTreatLoadErrorsAsEndOfStream(true);
        // The duration is given in microseconds, so 90,000 ms becomes 90,000,000.
        MediaSource createMediaSource = treatLoadErrorsAsEndOfStream.createMediaSource(subtitle, 1000 * durationMillis);
        Intrinsics.checkNotNullExpressionValue(createMediaSource, "createMediaSource(...)");
        return createMediaSource;
    }
}
