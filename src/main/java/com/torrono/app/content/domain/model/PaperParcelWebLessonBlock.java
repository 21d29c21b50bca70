/*
 * Parcels a WebLessonBlock as one string, its HTML. The library's string adapter is used on both
 * the write side and the read side.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelWebLessonBlock {

  static final Parcelable.Creator<WebLessonBlock> webLessonBlockCreator = new Parcelable.Creator<WebLessonBlock>() {
    @Override
    public WebLessonBlock createFromParcel(Parcel source) {
      // Mirrors the single string write in writeToParcel. Any new field must be written and read
      // at the same position on both sides.
      String html = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new WebLessonBlock(html);
    }

    @Override
    public WebLessonBlock[] newArray(int size) {
      return new WebLessonBlock[size];
    }
  };

  private PaperParcelWebLessonBlock() {
  }

  static void writeToParcel(WebLessonBlock value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHtml(), dest, flags);
  }
}
