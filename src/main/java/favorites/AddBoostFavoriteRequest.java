/*
 * Event named favorites_add_boost that records which boost was favorited and in which language.
 * Both ids are null-checked at construction and come back from getParams as the boost_id and
 * language_id entries of an immutable two-entry map.
 */
package favorites;

import app.events.Event;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddBoostFavoriteRequest extends Event {
   private final String boostId;
   private final String languageId;

   public AddBoostFavoriteRequest(String boostId, String languageId) {
      super("favorites_add_boost");
      Intrinsics.checkNotNullParameter(boostId, "boostId");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      this.boostId = boostId;
      this.languageId = languageId;
   }

   @Override
   public Map getParams() {
      return MapsKt.mapOf(TuplesKt.to("boost_id", this.boostId), TuplesKt.to("language_id", this.languageId));
   }
}
