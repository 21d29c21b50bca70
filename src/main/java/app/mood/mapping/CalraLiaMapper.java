/*
 * Converts a stored Firebase mood record into a MoodEntry, looking up each of the record's tag ids
 * in a caller-supplied map of MoodTag objects.
 */
package app.mood.mapping;

import com.torrono.app.track.mood.data.firebase.model.FirebaseCalraLia;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.keys.MoodEntry;
import app.keys.MoodScore;
import app.keys.MoodTag;

import org.joda.time.DateTime;

public final class CalraLiaMapper {
   private final MoodTagMapper moodTagMapper;

   public CalraLiaMapper(MoodTagMapper moodTagMapper) {
      Intrinsics.checkNotNullParameter(moodTagMapper, "moodTagMapper");
      this.moodTagMapper = moodTagMapper;
   }

   /**
    * The rating goes through MoodScore.Companion.fromValue, and createdAt becomes a Joda DateTime;
    * id and notes pass through unchanged. Tag order follows the record's id list, so ids [a, x, b]
    * with only a and b in the map give tags [a, b]. Map values must be MoodTag, or the cast throws
    * ClassCastException.
    */
   public final MoodEntry toCalraLia(FirebaseCalraLia firebaseMood, Map tagMap) {
      Intrinsics.checkNotNullParameter(firebaseMood, "firebaseMood");
      Intrinsics.checkNotNullParameter(tagMap, "tagMap");
      MoodScore moodScore = MoodScore.Companion.fromValue(firebaseMood.getRating());
      DateTime moodDate = new DateTime(firebaseMood.getCreatedAt());
      ArrayList moodTags = new ArrayList();

      // Tags that are not in the tag map are skipped
      for(String tagId : firebaseMood.getMoodTags()) {
         MoodTag moodTag;
         if((moodTag = (MoodTag)tagMap.get(tagId)) != null) {
            moodTags.add(moodTag);
         }
      }
      return new MoodEntry(firebaseMood.getId(), moodScore, moodDate, moodTags, firebaseMood.getNotes());
   }
}
