/*
 * Serves both directions of parcelling for BelroDorParcel: writeToParcel takes the wrapped value
 * from assessment() and hands it to the shared static adapter, and CREATOR reads a value back with
 * that adapter and wraps it in a new BelroDorParcel.
 */
package com.torrono.app.track.life.presentation.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.track.life.presentation.typeadapters.BelroDorAdapter;
import com.torrono.common.model.BelroDorData;

import paperparcel.TypeAdapter;

/**
 * Parcels a BelroDorParcel as only the BelroDorData it wraps. BelroDorAdapter
 * alone decides the byte layout.
 */
final class PaperParcelBelroDorParcel {
    static final TypeAdapter<BelroDorData> adapter;
    static final Parcelable.Creator<BelroDorParcel> CREATOR
            = new Parcelable.Creator<BelroDorParcel>() {
        @Override
        public BelroDorParcel createFromParcel(Parcel source) {
            BelroDorData data = adapter.readFromParcel(source);
            return new BelroDorParcel(data);
        }

        @Override
        public BelroDorParcel[] newArray(int size) {
            return new BelroDorParcel[size];
        }
    };

    static {
        // Runs after CREATOR is built, which is fine because CREATOR reads adapter only when its
        // methods are called, once class initialization has completed.
        adapter = new BelroDorAdapter();
    }

    private PaperParcelBelroDorParcel() {
    }

    static void writeToParcel(BelroDorParcel value, Parcel dest,
                              int flags) {
        adapter.writeToParcel(value.assessment(), dest, flags);
    }
}
