package com.torrono.app.goal.template.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ImageData;

import app.ixtavio.wheel.GoalKind;

import java.util.List;

import parcel2.StringPairParceler;

abstract class PaperParcelIxdaLor {

    static final d40.a_2 frequencyAdapter = new StringPairParceler();

    static final d40.a_2 nullableStringAdapter = new e40.c_2(null);

    static final d40.a_2 nullableStringListAdapter = new e40.b_2(nullableStringAdapter);

    static final d40.a_2 classAdapter = new e40.a_2(GoalKind.class);

    static final d40.a_2 classListAdapter = new e40.b_2(e40.e_2.a(classAdapter));

    static final d40.a_2 textListAdapter = new e40.b_2(e40.d_2.x);

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<IxdaLor>() {
        // Read order must mirror writeToParcel field for field. The reads inside the constructor
        // call depend on Java's left-to-right argument evaluation, so they still follow the three
        // reads above.
        public IxdaLor createFromParcel(Parcel parcel) {
            String str = (String) e40.d_2.x.b(parcel);
            String str2 = (String) e40.d_2.x.b(parcel);
            String str3 = str;
            String str4 = (String) e40.d_2.x.b(parcel);
            return new IxdaLor(str3, str2, str4, (String) e40.d_2.x.b(parcel), (ImageData) e40.e_2.b(parcel, PaperParcelIxdaLor.frequencyAdapter), (List) PaperParcelIxdaLor.nullableStringListAdapter.b(parcel), parcel.readInt() == 1, (List) PaperParcelIxdaLor.classListAdapter.b(parcel), (List) PaperParcelIxdaLor.textListAdapter.b(parcel), parcel.readInt() == 1);
        }

        public IxdaLor[] newArray(int i) {
            return new IxdaLor[i];
        }
    };

    /**
     * Ten fields in fixed order: four strings, image data, tasks, premium flag, categories, tags,
     * participants flag.
     */
    static void writeToParcel(IxdaLor ixdaLor, Parcel parcel, int i) {
        e40.d_2.x.a(ixdaLor.getId(), parcel, i);
        e40.d_2.x.a(ixdaLor.getTitle(), parcel, i);
        e40.d_2.x.a(ixdaLor.getDescription(), parcel, i);
        e40.d_2.x.a(ixdaLor.getLanguageId(), parcel, i);
        e40.e_2.c(ixdaLor.getImageData(), parcel, i, frequencyAdapter);
        nullableStringListAdapter.a(ixdaLor.getTasks(), parcel, i);
        // Booleans travel as an int. Reading treats only 1 as true, so any other value comes back
        // false.
        parcel.writeInt(ixdaLor.isPremium() ? 1 : 0);
        classListAdapter.a(ixdaLor.getLifeWheelCategories(), parcel, i);
        textListAdapter.a(ixdaLor.getContentTags(), parcel, i);
        parcel.writeInt(ixdaLor.isNumberOfParticipantsPublic() ? 1 : 0);
    }
}
