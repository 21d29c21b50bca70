/*
 * Maps the text of the item picked in the export-format dialog to an ExportFormat and hands it to
 * the callback the presenter supplied. The JSON label is checked first, then the CSV label; text
 * matching neither throws IllegalArgumentException instead of calling back.
 */
package com.torrono.app.settings.account.view;

import com.afollestad.materialdialogs.MaterialDialog;
import app.userexport.ExportFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExportFormatPickedCallback extends Lambda implements Function3 {
    final Function1 callback;
    final String csvFormat;
    final String jsonFormat;

    /**
     * The first string is the JSON label and the second the CSV label; swapping them at the call
     * site would swap the formats.
     */
    ExportFormatPickedCallback(String str, String str2, Function1 function1) {
        super(3);
        this.jsonFormat = str;
        this.csvFormat = str2;
        this.callback = function1;
    }

    public final void onFormatPicked(MaterialDialog dialog, int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // Matching is by exact text, so text equal to the CSV label gives ExportFormat.CSV, and a
        // label equal to both strings resolves to JSON.
        ExportFormat exportFormat = Intrinsics.areEqual(charSequence, this.jsonFormat) ? ExportFormat.JSON : Intrinsics.areEqual(charSequence, this.csvFormat) ? ExportFormat.CSV : null;
        if (exportFormat != null) {
            this.callback.invoke(exportFormat);
            return;
        }
        throw new IllegalArgumentException("Unknown export format selected: " + charSequence);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        onFormatPicked((MaterialDialog) o, ((Number) o1).intValue(), (CharSequence) o2);
        return Unit.INSTANCE;
    }
}
