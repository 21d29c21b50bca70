/*
 * An Event named export_user_data that records the chosen export format and which data categories
 * were selected, turning both into a flat parameter map when asked.
 */
package app.export;

import app.events.Event;
import app.userexport.ExportDataType;
import app.userexport.ExportFormat;

import java.util.HashMap;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public final class ExportUserDataTask extends Event {

    private final ExportFormat format;
    private final Set<? extends ExportDataType> options;

    public ExportUserDataTask(ExportFormat format, Set<? extends ExportDataType> options) {
        super("export_user_data");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(options, "options");
        this.format = format;
        this.options = options;
    }

    @Override public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        String formatStr;
        // Each ExportFormat maps to a lowercase string; a constant with no case here throws
        // NoWhenBranchMatchedException instead of sending an unknown format.
        switch (format) {
            case CSV: formatStr = "csv"; break;
            case JSON: formatStr = "json"; break;
            default: throw new NoWhenBranchMatchedException();
        }
        params.put("format", formatStr);
        // Every category always gets a key set to true or false, so a set holding only GOALS
        // yields goals=true and the other three false.
        params.put("goals", Boolean.valueOf(options.contains(ExportDataType.GOALS)));
        params.put("mood_assessments", Boolean.valueOf(options.contains(ExportDataType.MOOD_ASSESSMENTS)));
        params.put("life_assessments", Boolean.valueOf(options.contains(ExportDataType.LIFE_ASSESSMENTS)));
        params.put("journey_entries", Boolean.valueOf(options.contains(ExportDataType.JOURNEY_ENTRIES)));
        return params;
    }
}
