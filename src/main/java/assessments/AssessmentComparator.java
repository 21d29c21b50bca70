/*
 * Orders assessments by date-time. Both arguments are cast to MoodEntry, so any other type throws
 * ClassCastException.
 */
package assessments;

import app.keys.MoodEntry;

import cz.ComparisonsKt;

import java.util.Comparator;

public final class AssessmentComparator implements Comparator {
  @Override
  public final int compare(Object t1, Object t2) {
    return ComparisonsKt.compareValues(((MoodEntry) t1).getDateTime(), ((MoodEntry) t2).getDateTime());
  }
}
