/*
 * Builds one Observable from builder.streamForCurrentUser(), passed through
 * replayingShare$default, in the constructor, and returns that same instance from every getQuery
 * call.
 */
package journal2;

import app.goals3.GoalStreamProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class JournalEntriesQuery {
   private final Observable query;

   public JournalEntriesQuery(GoalStreamProvider builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      this.query = replay.ReplayingShareKt.replayingShare$default(builder.streamForCurrentUser(), null, 1, null);
   }

   public final Observable getQuery() {
      return this.query;
   }
}
