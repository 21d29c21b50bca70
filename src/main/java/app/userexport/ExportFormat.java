/*
 * Export output formats, each sent as a lowercase format query parameter.
 */
package app.userexport;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum ExportFormat {
   JSON,
   CSV;

   private static final EnumEntries<ExportFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
