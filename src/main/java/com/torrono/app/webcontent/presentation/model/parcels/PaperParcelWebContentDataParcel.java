/*
 * Wraps a WebContentData so it can travel in a Parcel. writeToParcel passes the wrapped data to a
 * single static WebContentDataParcelAdapter, and CREATOR reads the data back with that adapter and
 * puts it in a new WebContentDataParcel.
 */
package com.torrono.app.webcontent.presentation.model.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.webcontent.domain.WebContentData;
import com.torrono.app.webcontent.presentation.model.typeadapters.WebContentDataParcelAdapter;

import paperparcel.TypeAdapter;

final class PaperParcelWebContentDataParcel {
    static final TypeAdapter<WebContentData> adapter;
    static final Parcelable.Creator<WebContentDataParcel> CREATOR = new Parcelable.Creator<WebContentDataParcel>() {
        @Override
        public WebContentDataParcel createFromParcel(Parcel source) {
            WebContentData data = adapter.readFromParcel(source);
            return new WebContentDataParcel(data);
        }

        @Override
        public WebContentDataParcel[] newArray(int size) {
            return new WebContentDataParcel[size];
        }
    };

    static {
        // CREATOR is created earlier in textual order but reads this field only when called, by
        // which point class initialization has set it.
        adapter = new WebContentDataParcelAdapter();
    }

    private PaperParcelWebContentDataParcel() {
    }

    static void writeToParcel(WebContentDataParcel value, Parcel dest,
                              int flags) {
        adapter.writeToParcel(value.getData(), dest, flags);
    }
}
