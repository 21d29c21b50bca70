/*
 * Sends a WebContentData.SkuInfo through a Parcel inside a SkuInfoParcel. writeToParcel gives the
 * wrapped info to a shared SkuInfoParcelAdapter and CREATOR reads one back with it, so both sides
 * follow the adapter's layout.
 */
package com.torrono.app.webcontent.presentation.model.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.webcontent.domain.WebContentData;
import com.torrono.app.webcontent.presentation.model.typeadapters.SkuInfoParcelAdapter;

import paperparcel.TypeAdapter;

final class PaperParcelSkuInfoParcel {
    static final TypeAdapter<WebContentData.SkuInfo> adapter;
    static final Parcelable.Creator<SkuInfoParcel> CREATOR = new Parcelable.Creator<SkuInfoParcel>() {
        @Override
        public SkuInfoParcel createFromParcel(Parcel source) {
            // Nothing precedes the info in this layout, so the source must be positioned at the
            // value that writeToParcel wrote.
            WebContentData.SkuInfo info = adapter.readFromParcel(source);
            return new SkuInfoParcel(info);
        }

        @Override
        public SkuInfoParcel[] newArray(int size) {
            return new SkuInfoParcel[size];
        }
    };

    static {
        adapter = new SkuInfoParcelAdapter();
    }

    private PaperParcelSkuInfoParcel() {
    }

    static void writeToParcel(SkuInfoParcel value, Parcel dest, int flags) {
        adapter.writeToParcel(value.getInfo(), dest, flags);
    }
}
