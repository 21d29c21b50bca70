/*
 * Carries a WebContentData.Dependencies value through a Parcel inside a DependenciesParcel.
 * writeToParcel hands the wrapped value to DependenciesParcelAdapter, and CREATOR reads it back
 * with the same adapter and wraps it in a new DependenciesParcel.
 */
package com.torrono.app.webcontent.presentation.model.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.webcontent.domain.WebContentData;
import com.torrono.app.webcontent.presentation.model.typeadapters.DependenciesParcelAdapter;

import paperparcel.TypeAdapter;

final class PaperParcelDependenciesParcel {
    static final TypeAdapter<WebContentData.Dependencies> adapter;
    static final Parcelable.Creator<DependenciesParcel> CREATOR = new Parcelable.Creator<DependenciesParcel>() {
        @Override
        public DependenciesParcel createFromParcel(Parcel source) {
            WebContentData.Dependencies dependencies = adapter.readFromParcel(source);
            return new DependenciesParcel(dependencies);
        }

        @Override
        public DependenciesParcel[] newArray(int size) {
            return new DependenciesParcel[size];
        }
    };

    static {
        adapter = new DependenciesParcelAdapter();
    }

    private PaperParcelDependenciesParcel() {
    }

    static void writeToParcel(DependenciesParcel value, Parcel dest,
                              int flags) {
        // value must be non-null, since its getter is called before the adapter sees anything. The
        // adapter alone decides what is written.
        adapter.writeToParcel(value.getDependencies(), dest, flags);
    }
}
