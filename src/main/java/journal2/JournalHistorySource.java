package journal2;

import app.billing2.StreamMonitor;

import kotlin.jvm.internal.Intrinsics;

public final class JournalHistorySource extends StreamMonitor {
   public JournalHistorySource(JournalHistoryQuery journalEntries) {
      Intrinsics.checkNotNullParameter(journalEntries, "journalEntries");
      // The null check runs before the history query stream goes to StreamMonitor.
      super(journalEntries.getQuery(), true);
   }
}
