/*
 * Immutable value object holding one state of the audio player screen: track text, artwork URL,
 * play state, two progress numbers, and visibility and enabled flags for the next and previous
 * buttons. The constructor sets it once and getters only read it, so a changed state means a new
 * instance. equals and hashCode cover all eleven fields, so two instances match only when every
 * field matches.
 */
package app.audio.player;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerScreenModel {
    private final int duration;
    private final String imageUrl;
    private final boolean isAudioEnabled;
    private final boolean isNextButtonEnabled;
    private final boolean isNextButtonVisible;
    private final boolean isPlaying;
    private final boolean isPreviousButtonEnabled;
    private final boolean isPreviousButtonVisible;
    /**
     * position and duration are stored as given with no range check, so nothing here keeps
     * position between zero and duration.
     */
    private final int position;
    /**
     * subtitle is the one String field the constructor accepts as null; equals, hashCode and
     * toString each handle that case.
     */
    private final String subtitle;
    private final String title;

    /**
     * Throws at once when title or imageUrl is null; subtitle is not checked, and the int and
     * boolean arguments are taken as they are.
     */
    public AudioPlayerScreenModel(String title, String subtitle, String imageUrl, boolean isPlaying, int position, int duration, boolean isNextButtonVisible, boolean isNextButtonEnabled, boolean isPreviousButtonVisible, boolean isPreviousButtonEnabled, boolean isAudioEnabled) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
        this.isNextButtonVisible = isNextButtonVisible;
        this.isNextButtonEnabled = isNextButtonEnabled;
        this.isPreviousButtonVisible = isPreviousButtonVisible;
        this.isPreviousButtonEnabled = isPreviousButtonEnabled;
        this.isAudioEnabled = isAudioEnabled;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut first, then each field is compared in turn, returning false at
        // the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPlayerScreenModel)) {
            return false;
        }
        AudioPlayerScreenModel audioPlayerScreenModel = (AudioPlayerScreenModel) obj;
        // Intrinsics.areEqual tolerates null, which matters for subtitle: two null subtitles count
        // as equal.
        if (!Intrinsics.areEqual(this.title, audioPlayerScreenModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, audioPlayerScreenModel.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, audioPlayerScreenModel.imageUrl)) {
            return false;
        }
        if (this.isPlaying != audioPlayerScreenModel.isPlaying) {
            return false;
        }
        if (this.position != audioPlayerScreenModel.position) {
            return false;
        }
        if (this.duration != audioPlayerScreenModel.duration) {
            return false;
        }
        if (this.isNextButtonVisible != audioPlayerScreenModel.isNextButtonVisible) {
            return false;
        }
        if (this.isNextButtonEnabled != audioPlayerScreenModel.isNextButtonEnabled) {
            return false;
        }
        if (this.isPreviousButtonVisible != audioPlayerScreenModel.isPreviousButtonVisible) {
            return false;
        }
        if (this.isPreviousButtonEnabled != audioPlayerScreenModel.isPreviousButtonEnabled) {
            return false;
        }
        return this.isAudioEnabled == audioPlayerScreenModel.isAudioEnabled;
    }

    public final boolean isAudioEnabled() {
        return this.isAudioEnabled;
    }

    public final boolean isNextButtonEnabled() {
        return this.isNextButtonEnabled;
    }

    public final boolean isNextButtonVisible() {
        return this.isNextButtonVisible;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final boolean isPreviousButtonEnabled() {
        return this.isPreviousButtonEnabled;
    }

    public final boolean isPreviousButtonVisible() {
        return this.isPreviousButtonVisible;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same eleven fields equals uses, so equal objects
        // hash alike. A null subtitle adds 0, and each boolean adds Boolean.hashCode, 1231 for
        // true and 1237 for false. Overflow wraps silently in int arithmetic, which does no harm
        // to a hash.
        int result = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        return ((((((((((((((((((result + (subtitle == null ? 0 : subtitle.hashCode())) * 31) + this.imageUrl.hashCode()) * 31) + Boolean.hashCode(this.isPlaying)) * 31) + this.position) * 31) + this.duration) * 31) + Boolean.hashCode(this.isNextButtonVisible)) * 31) + Boolean.hashCode(this.isNextButtonEnabled)) * 31) + Boolean.hashCode(this.isPreviousButtonVisible)) * 31) + Boolean.hashCode(this.isPreviousButtonEnabled)) * 31) + Boolean.hashCode(this.isAudioEnabled);
    }

    @Override
    public String toString() {
        // Debug text listing every field by name; a null subtitle prints as the word null.
        return "AudioPlayerScreenModel(title=" + this.title + ", subtitle=" + this.subtitle + ", imageUrl=" + this.imageUrl + ", isPlaying=" + this.isPlaying + ", position=" + this.position + ", duration=" + this.duration + ", isNextButtonVisible=" + this.isNextButtonVisible + ", isNextButtonEnabled=" + this.isNextButtonEnabled + ", isPreviousButtonVisible=" + this.isPreviousButtonVisible + ", isPreviousButtonEnabled=" + this.isPreviousButtonEnabled + ", isAudioEnabled=" + this.isAudioEnabled + ')';
    }
}
