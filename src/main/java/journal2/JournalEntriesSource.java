package journal2;

import app.billing2.StreamMonitor;

import kotlin.jvm.internal.Intrinsics;

public final class JournalEntriesSource extends StreamMonitor {
   public JournalEntriesSource(JournalEntriesQuery journalEntries) {
      Intrinsics.checkNotNullParameter(journalEntries, "journalEntries");
      // The null check runs before the query stream goes to StreamMonitor.
      super(journalEntries.getQuery(), true);
   }
}
