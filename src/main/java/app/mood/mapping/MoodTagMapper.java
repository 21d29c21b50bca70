/*
 * Maps a Firebase mood tag to a domain MoodTag, keeping its id and title and turning the positive
 * flag into a category.
 */
package app.mood.mapping;

import com.torrono.app.track.mood.data.firebase.model.FirebaseMoodTag;

import kotlin.jvm.internal.Intrinsics;

import app.keys.MoodTag;

public final class MoodTagMapper {
   public final MoodTag toMoodTag(FirebaseMoodTag firebaseMoodTag) {
      Intrinsics.checkNotNullParameter(firebaseMoodTag, "firebaseMoodTag");
      // A two-way choice: a tag not flagged positive is always NEGATIVE, and there is no neutral
      // category.
      MoodTag.MoodCategory moodCategory;
      if(firebaseMoodTag.isPositive()) {
         moodCategory = MoodTag.MoodCategory.POSITIVE;
      } else {
         moodCategory = MoodTag.MoodCategory.NEGATIVE;
      }

      return new MoodTag(firebaseMoodTag.getId(), firebaseMoodTag.getTitle(), moodCategory);
   }
}
