/*
 * Moves a WebContentData.DesignInfo through a Parcel wrapped in a DesignInfoParcel. One static
 * DesignInfoParcelAdapter writes the wrapped value, and CREATOR reads it back through the same
 * adapter into a fresh wrapper.
 */
package com.torrono.app.webcontent.presentation.model.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.webcontent.domain.WebContentData;
import com.torrono.app.webcontent.presentation.model.typeadapters.DesignInfoParcelAdapter;

import paperparcel.TypeAdapter;

final class PaperParcelDesignInfoParcel {
    static final TypeAdapter<WebContentData.DesignInfo> adapter;
    static final Parcelable.Creator<DesignInfoParcel> CREATOR = new Parcelable.Creator<DesignInfoParcel>() {
        @Override
        public DesignInfoParcel createFromParcel(Parcel source) {
            WebContentData.DesignInfo info = adapter.readFromParcel(source);
            return new DesignInfoParcel(info);
        }

        @Override
        public DesignInfoParcel[] newArray(int size) {
            // Returns an array of the requested size holding only nulls; Parcel fills the slots
            // itself when it reads typed arrays.
            return new DesignInfoParcel[size];
        }
    };

    static {
        adapter = new DesignInfoParcelAdapter();
    }

    private PaperParcelDesignInfoParcel() {
    }

    static void writeToParcel(DesignInfoParcel value, Parcel dest,
                              int flags) {
        adapter.writeToParcel(value.getInfo(), dest, flags);
    }
}
