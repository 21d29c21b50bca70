/*
 * Hands the query's Observable, with the flag true, to StreamMonitor; a null query fails in
 * getQuery before the parameter check runs.
 */
package journal2;

import app.billing2.StreamMonitor;

import kotlin.jvm.internal.Intrinsics;

public final class JournalHistorySource extends StreamMonitor {
   public JournalHistorySource(JournalHistoryQuery journalEntries) {
      super(journalEntries.getQuery(), true);
      Intrinsics.checkNotNullParameter(journalEntries, "journalEntries");
   }
}
