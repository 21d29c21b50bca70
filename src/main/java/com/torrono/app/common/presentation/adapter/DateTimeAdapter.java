package com.torrono.app.common.presentation.adapter;

import android.os.Parcel;

import org.joda.time.DateTime;

import paperparcel.TypeAdapter;

/**
 * PaperParcel adapter of the models' joda DateTime fields: the instant goes into the parcel as
 * its epoch millis.
 */
public final class DateTimeAdapter implements TypeAdapter<DateTime> {

  @Override
  public DateTime readFromParcel(Parcel source) {
    return new DateTime(source.readLong());
  }

  @Override
  public void writeToParcel(DateTime value, Parcel dest, int flags) {
    dest.writeLong(value.getMillis());
  }
}
