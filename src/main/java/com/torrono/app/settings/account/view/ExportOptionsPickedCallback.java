/*
 * Converts the texts of the items ticked in the export-options dialog into a set of ExportDataType
 * values and passes that set to the callback. Each text is compared against four labels in a fixed
 * order (goals, journey, mood, life), and the first match decides. Any text matching none of them
 * throws IllegalArgumentException before the callback runs, so a selection that is only partly
 * valid produces no call at all.
 */
package com.torrono.app.settings.account.view;

import com.afollestad.materialdialogs.MaterialDialog;
import app.userexport.ExportDataType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExportOptionsPickedCallback extends Lambda implements Function3 {
    final Function1 callback;
    final String goalsLabel;
    final String journeyLabel;
    final String lifeLabel;
    final String moodLabel;

    /**
     * Label order is positional: the second through fifth arguments become goals, journey, mood
     * and life, in that order.
     */
    ExportOptionsPickedCallback(Function1 function1, String str, String str2, String str3, String str4) {
        super(3);
        this.callback = function1;
        this.goalsLabel = str;
        this.journeyLabel = str2;
        this.moodLabel = str3;
        this.lifeLabel = str4;
    }

    public final void onOptionsPicked(MaterialDialog dialog, int[] iArr, List list) {
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(iArr, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(list, "selectedTexts");
        String str = this.goalsLabel;
        String str2 = this.journeyLabel;
        String str3 = this.moodLabel;
        String str4 = this.lifeLabel;
        Iterable<CharSequence> iterable = list;
        // Sized to the selection when it is a Collection and to 10 otherwise; an empty selection
        // yields an empty set, which is still passed to the callback.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CharSequence selectedText = (CharSequence) it.next();
            ExportDataType exportDataType;
            if (Intrinsics.areEqual(selectedText, str)) {
                exportDataType = ExportDataType.GOALS;
            } else if (Intrinsics.areEqual(selectedText, str2)) {
                exportDataType = ExportDataType.JOURNEY_ENTRIES;
            } else if (Intrinsics.areEqual(selectedText, str3)) {
                exportDataType = ExportDataType.MOOD_ASSESSMENTS;
            } else if (Intrinsics.areEqual(selectedText, str4)) {
                exportDataType = ExportDataType.LIFE_ASSESSMENTS;
            } else {
                // Throwing here aborts the whole mapping, so the types already collected for this
                // selection are discarded.
                throw new IllegalArgumentException("Unknown export option selected: " + selectedText);
            }
            arrayList.add(exportDataType);
        }
        // toSet drops duplicates and keeps first-seen order; ticking the goals and mood texts, for
        // example, produces GOALS then MOOD_ASSESSMENTS.
        this.callback.invoke(CollectionsKt.toSet(arrayList));
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        onOptionsPicked((MaterialDialog) o, (int[]) o1, (List) o2);
        return Unit.INSTANCE;
    }
}
