/*
 * Builds one Observable from builder.loadEntries(), passed through replayingShare$default, in the
 * constructor, and returns that same instance from every getQuery call.
 */
package journal2;

import app.goals3.JournalEntriesLoadUseCase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class JournalHistoryQuery {
   private final Observable query;

   public JournalHistoryQuery(JournalEntriesLoadUseCase builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      this.query = replay.ReplayingShareKt.replayingShare$default(builder.loadEntries(), null, 1, null);
   }

   public final Observable getQuery() {
      return this.query;
   }
}
