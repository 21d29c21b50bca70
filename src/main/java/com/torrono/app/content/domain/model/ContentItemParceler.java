/*
 * Writes any of four content subtypes into an Android Parcel as consecutive strings and rebuilds
 * the matching subtype on read. writeValue emits the id, then the ContentType constant, then one
 * payload string. readFromParcel must consume them in that exact order, because a Parcel is read
 * by position. PaperParcelBoost wraps this adapter in a list adapter for its content field.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

/**
 * Parcels a content item as its id, the name of its content type and the type-specific payload.
 */
public final class ContentItemParceler implements paperparcel.TypeAdapter {
   @Override
   public void writeToParcel(Object value, Parcel outParcel, int flags) {
      // The cast makes any value that is not a ContentItem fail here with a ClassCastException.
      this.writeValue((ContentItem)value, outParcel, flags);
   }

   @Override
   public ContentItem readFromParcel(Parcel inParcel) {
      Intrinsics.checkNotNullParameter(inParcel, "inParcel");
      String id = inParcel.readString();
      Intrinsics.checkNotNull(id);
      String contentType = inParcel.readString();
      Intrinsics.checkNotNull(contentType);
      // valueOf throws IllegalArgumentException for a name that is none of the four constants, so
      // the payload string is read only once the type is known.
      ContentType type = ContentType.valueOf(contentType);
      ContentItem item;
      switch(type) {
      case HTML: {
         String html = inParcel.readString();
         Intrinsics.checkNotNull(html);
         item = new HtmlContent(id, html);
         break;
      }
      case EXERCISE: {
         // One string is read here, matching the single exercise id that writeValue writes for an
         // ExerciseGoal.
         String exerciseId = inParcel.readString();
         Intrinsics.checkNotNull(exerciseId);
         item = new ExerciseGoal(id, exerciseId, null);
         break;
      }
      case VIMEO: {
         String url = inParcel.readString();
         Intrinsics.checkNotNull(url);
         item = new VimeoContent(id, url);
         break;
      }
      case YOUTUBE: {
         String url = inParcel.readString();
         Intrinsics.checkNotNull(url);
         item = new YoutubeContent(id, url);
         break;
      }
      default:
         throw new NoWhenBranchMatchedException();
      }

      return item;
   }

   public void writeValue(ContentItem value, Parcel outParcel, int flags) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(outParcel, "outParcel");
      outParcel.writeString(value.getId());
      if (value instanceof HtmlContent) {
         // The enum does not override toString, so this writes the constant's name, which valueOf
         // in readFromParcel maps back to HTML.
         outParcel.writeString(ContentType.HTML.toString());
         outParcel.writeString(((HtmlContent)value).getHtml());
      } else if (value instanceof ExerciseGoal) {
         outParcel.writeString(ContentType.EXERCISE.toString());
         outParcel.writeString(((ExerciseGoal)value).getExerciseId());
      } else if (value instanceof VimeoContent) {
         outParcel.writeString(ContentType.VIMEO.toString());
         outParcel.writeString(((VimeoContent)value).getUrl());
      } else if (value instanceof YoutubeContent) {
         outParcel.writeString(ContentType.YOUTUBE.toString());
         outParcel.writeString(((YoutubeContent)value).getUrl());
      }

   }

   public static enum ContentType {
      HTML,
      EXERCISE,
      VIMEO,
      YOUTUBE;

      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   }
}
