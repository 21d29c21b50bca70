/*
 * Writes a MoodTag to a Parcel as id, title, then category, and CREATOR reads the same three
 * values back in that order to build a new MoodTag. The category enum adapter is the only shared
 * static state.
 */
package com.torrono.app.track.mood.domain;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMoodTag {
    static final TypeAdapter<MoodTag.Category> tagKindAdapter;
    static final Parcelable.Creator<MoodTag> CREATOR = new Parcelable.Creator<MoodTag>() {
        @Override
        public MoodTag createFromParcel(Parcel source) {
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Category comes last on both sides. The two strings before it share a type, so
            // swapping their order on one side would not fail, but it would swap id and title.
            MoodTag.Category category = tagKindAdapter.readFromParcel(source);
            return new MoodTag(id, title, category);
        }

        @Override
        public MoodTag[] newArray(int size) {
            return new MoodTag[size];
        }
    };

    static {
        tagKindAdapter = new EnumAdapter<>(MoodTag.Category.class);
    }

    private PaperParcelMoodTag() {
    }

    static void writeToParcel(MoodTag value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        tagKindAdapter.writeToParcel(value.getCategory(), dest, flags);
    }
}
