/*
 * Writes a Language to a Parcel as three strings (id, title, local title) followed by a list of
 * Translation enum values, and CREATOR reads them back in that order. The list adapter is built
 * once in the static block from the enum adapter and serves both directions.
 */
package com.torrono.app.user.locale.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelLanguage {
    static final TypeAdapter<Translation> adapter;
    static final TypeAdapter<List<Translation>> languageListAdapter;
    static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel source) {
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String localTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The translation list is the last value on both sides. The three strings before it
            // must stay in the same order as in writeToParcel.
            List<Translation> translations = languageListAdapter.readFromParcel(source);
            return new Language(id, title, localTitle, translations);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    static {
        adapter = new EnumAdapter<>(Translation.class);
        // The list adapter wraps what Utils.a returns for the enum adapter, not the adapter field
        // itself.
        languageListAdapter = new ListAdapter<>(Utils.a(adapter));
    }

    private PaperParcelLanguage() {
    }

    static void writeToParcel(Language value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocalTitle(), dest, flags);
        languageListAdapter.writeToParcel(value.getTranslations(), dest, flags);
    }
}
