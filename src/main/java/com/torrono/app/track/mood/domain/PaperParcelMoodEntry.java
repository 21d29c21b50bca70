/*
 * Flattens a MoodEntry into a Parcel as six values in a fixed order (id, mood, date-time, tag
 * list, notes, optional context) and rebuilds it from the same sequence. Each field uses its own
 * static adapter, built once in the static block and shared by CREATOR and writeToParcel. A Parcel
 * carries no field names, so the read order in CREATOR must mirror writeToParcel exactly.
 */
package com.torrono.app.track.mood.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.common.presentation.typeadapters.DateTimeAdapter;
import com.torrono.app.track.mood.presentation.typeadapters.MoodContextAdapter;
import com.torrono.common.mood.MoodEntryId;

import java.util.List;

import org.joda.time.b_2;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMoodEntry {
    static final TypeAdapter<MoodEntryId> entryIdAdapter;
    static final TypeAdapter<b_2> dateTimeAdapter;
    static final TypeAdapter<MoodTag> moodTagAdapter;
    static final TypeAdapter<List<MoodTag>> moodTagListAdapter;
    static final TypeAdapter<MoodContext> contextAdapter;
    static final Parcelable.Creator<MoodEntry> CREATOR = new Parcelable.Creator<MoodEntry>() {
        @Override
        public MoodEntry createFromParcel(Parcel source) {
            // Reads follow the write order one for one. Reading notes before tags, for example,
            // would parse the list data as a string and shift every later field.
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            MoodEntryId mood = entryIdAdapter.readFromParcel(source);
            b_2 dateTime = dateTimeAdapter.readFromParcel(source);
            List<MoodTag> tags = moodTagListAdapter.readFromParcel(source);
            String notes = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Context is the only field read through the nullable helper, paired with
            // writeNullable at the same position on the write side. Reading it with contextAdapter
            // directly would put the two sides out of step.
            MoodContext moodContext = Utils.readNullable(source, contextAdapter);
            return new MoodEntry(id, mood, dateTime, tags, notes, moodContext);
        }

        @Override
        public MoodEntry[] newArray(int size) {
            return new MoodEntry[size];
        }
    };

    static {
        entryIdAdapter = new EnumAdapter<>(MoodEntryId.class);
        dateTimeAdapter = new DateTimeAdapter();
        moodTagAdapter = new ParcelableAdapter<>(null);
        // The list adapter wraps moodTagAdapter, so each element of a tag list goes through that
        // adapter in turn.
        moodTagListAdapter = new ListAdapter<>(moodTagAdapter);
        contextAdapter = new MoodContextAdapter();
    }

    private PaperParcelMoodEntry() {
    }

    static void writeToParcel(MoodEntry value, Parcel dest,
                              int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        entryIdAdapter.writeToParcel(value.getMood(), dest, flags);
        dateTimeAdapter.writeToParcel(value.getDateTime(), dest, flags);
        moodTagListAdapter.writeToParcel(value.getMoodTags(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNotes(), dest, flags);
        Utils.writeNullable(value.getContext(), dest, flags, contextAdapter);
    }
}
