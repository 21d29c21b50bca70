/*
 * Lets a MoodContext travel in a Parcel inside a MoodContextParcel wrapper. writeToParcel passes
 * the wrapped context to a MoodContextAdapter, and CREATOR reads one back through that same
 * adapter and wraps it again.
 */
package com.torrono.app.track.mood.presentation.typeadapters;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.track.mood.domain.MoodContext;

import paperparcel.TypeAdapter;

final class PaperParcelMoodContextParcel {
    static final TypeAdapter<MoodContext> adapter;
    static final Parcelable.Creator<MoodContextParcel> CREATOR = new Parcelable.Creator<MoodContextParcel>() {
        @Override
        public MoodContextParcel createFromParcel(Parcel source) {
            MoodContext moodContext = adapter.readFromParcel(source);
            return new MoodContextParcel(moodContext);
        }

        @Override
        public MoodContextParcel[] newArray(int size) {
            return new MoodContextParcel[size];
        }
    };

    static {
        // Assigned after CREATOR is created, which is fine because CREATOR only reads adapter when
        // its methods run, after this block has finished.
        adapter = new MoodContextAdapter();
    }

    private PaperParcelMoodContextParcel() {
    }

    static void writeToParcel(MoodContextParcel value, Parcel dest,
                              int flags) {
        adapter.writeToParcel(value.getMoodContext(), dest, flags);
    }
}
