/*
 * Kinds of user data that UserDataExporter can request, each mapped to one export function.
 */
package app.userexport;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum ExportDataType {
   GOALS,
   LIFE_ASSESSMENTS,
   MOOD_ASSESSMENTS,
   JOURNEY_ENTRIES;

   private static final EnumEntries<ExportDataType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
