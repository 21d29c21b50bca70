/*
 * Writes a User to a Parcel as id, creation time, name and email, and CREATOR reads those four
 * values back in the same order to build a new User. Only the creation time may be absent, so it
 * alone goes through the nullable helpers with a shared DateTime adapter.
 */
package com.torrono.app.user.info.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.common.presentation.adapter.DateTimeAdapter;

import org.joda.time.DateTime;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelUser {
    static final TypeAdapter<DateTime> dateTimeAdapter;
    static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The nullable read must pair with writeNullable at the same position. Name and email
            // follow it, and since both are strings, swapping their order on one side would
            // silently swap the values.
            DateTime createdAt = Utils.readNullable(source, dateTimeAdapter);
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new User(id, createdAt, name, email);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    static {
        dateTimeAdapter = new DateTimeAdapter();
    }

    private PaperParcelUser() {
    }

    static void writeToParcel(User value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        Utils.writeNullable(value.getCreatedAt(), dest, flags,
                dateTimeAdapter);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    }
}
