/*
 * Writes an IxdaLor into a Parcel field by field and rebuilds it in CREATOR from the same
 * sequence: id, title, description, language id, nullable image data, tasks, premium flag, life
 * wheel categories, content tags, and the participants-public flag. Read and write orders must
 * stay identical because a Parcel carries no field names. The shared static adapters handle the
 * list, enum and ImageData fields.
 */
package com.torrono.app.goal.template.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ImageData;

import app.ixtavio.wheel.GoalKind;

import java.util.List;

import parcel2.StringPairParceler;

abstract class PaperParcelIxdaLor {

    static final paperparcel.TypeAdapter frequencyAdapter = new StringPairParceler();

    static final paperparcel.TypeAdapter nullableStringAdapter = new paperparcel.internal.ParcelableAdapter(null);

    static final paperparcel.TypeAdapter nullableStringListAdapter = new paperparcel.internal.ListAdapter(nullableStringAdapter);

    /**
     * GoalKind values are parceled through EnumAdapter, and classListAdapter reuses it through
     * nullSafeClone for the life wheel category list.
     */
    static final paperparcel.TypeAdapter classAdapter = new paperparcel.internal.EnumAdapter(GoalKind.class);

    static final paperparcel.TypeAdapter classListAdapter = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(classAdapter));

    static final paperparcel.TypeAdapter textListAdapter = new paperparcel.internal.ListAdapter(paperparcel.internal.StaticAdapters.STRING_ADAPTER);

    static final Parcelable.Creator<IxdaLor> CREATOR = new Parcelable.Creator<IxdaLor>() {
        public IxdaLor createFromParcel(Parcel parcel) {
            String str = (String) paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String str2 = (String) paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String str3 = str;
            String str4 = (String) paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Java evaluates constructor arguments left to right, so these inline reads still
            // consume the parcel in write order; moving an argument would shift the data. Each
            // boolean reads as true only when the stored int equals 1.
            return new IxdaLor(str3, str2, str4, (String) paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel), (ImageData) paperparcel.internal.Utils.readNullable(parcel, PaperParcelIxdaLor.frequencyAdapter), (List) PaperParcelIxdaLor.nullableStringListAdapter.readFromParcel(parcel), parcel.readInt() == 1, (List) PaperParcelIxdaLor.classListAdapter.readFromParcel(parcel), (List) PaperParcelIxdaLor.textListAdapter.readFromParcel(parcel), parcel.readInt() == 1);
        }

        public IxdaLor[] newArray(int i) {
            return new IxdaLor[i];
        }
    };

    static void writeToParcel(IxdaLor ixdaLor, Parcel parcel, int i) {
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(ixdaLor.getId(), parcel, i);
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(ixdaLor.getTitle(), parcel, i);
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(ixdaLor.getDescription(), parcel, i);
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(ixdaLor.getLanguageId(), parcel, i);
        // Image data may be null, so it is written with writeNullable through frequencyAdapter and
        // read back with readNullable.
        paperparcel.internal.Utils.writeNullable(ixdaLor.getImageData(), parcel, i, frequencyAdapter);
        nullableStringListAdapter.writeToParcel(ixdaLor.getTasks(), parcel, i);
        // Booleans are stored as ints, 1 for true and 0 for false, to match the readInt() == 1
        // checks.
        parcel.writeInt(ixdaLor.isPremium() ? 1 : 0);
        classListAdapter.writeToParcel(ixdaLor.getLifeWheelCategories(), parcel, i);
        textListAdapter.writeToParcel(ixdaLor.getContentTags(), parcel, i);
        parcel.writeInt(ixdaLor.isNumberOfParticipantsPublic() ? 1 : 0);
    }
}
