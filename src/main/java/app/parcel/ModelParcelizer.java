/*
 * Parcel adapter for RemoteContent that stores a TextToSpeechAudioContent as four strings and
 * rebuilds it on read. Writing and reading must keep the same order: title, uri, language code,
 * gender.
 */
package app.parcel;

import android.os.Parcel;

import java.util.Objects;

import app.audio.RemoteContent;
import app.audio.TextToSpeechAudioContent;

import paperparcel.TypeAdapter;

public final class ModelParcelizer implements TypeAdapter {
    @Override
    public void writeToParcel(Object value, Parcel parcel, int flags) {
        // The value is cast to RemoteContent, so a value of any other type fails with
        // ClassCastException.
        this.writeModel((RemoteContent) value, parcel, flags);
    }

    @Override
    public RemoteContent readFromParcel(Parcel inParcel) {
        // Each of the four strings must be non-null, otherwise requireNonNull throws
        // NullPointerException.
        String title = Objects.requireNonNull(inParcel.readString());
        String uri = Objects.requireNonNull(inParcel.readString());
        String languageCode = Objects.requireNonNull(inParcel.readString());
        String gender = Objects.requireNonNull(inParcel.readString());
        return new TextToSpeechAudioContent(title, uri, languageCode, gender);
    }

    // Only text-to-speech content is written; other content leaves the parcel untouched
    public void writeModel(RemoteContent value, Parcel outParcel, int flags) {
        if (value instanceof TextToSpeechAudioContent) {
            // This order must match readFromParcel exactly, because parcels are read back
            // positionally.
            outParcel.writeString(value.getTitle());
            outParcel.writeString(value.getUri());
            outParcel.writeString(((TextToSpeechAudioContent) value).getLanguageCode());
            outParcel.writeString(((TextToSpeechAudioContent) value).getGender());
        }
    }
}
