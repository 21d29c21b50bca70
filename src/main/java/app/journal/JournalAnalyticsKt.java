/*
 * Tags an analytics parameter map with journal_location "me_tab", replacing any earlier value
 * under that key.
 */
package app.journal;

import java.util.HashMap;

import nz.Intrinsics;

public abstract class JournalAnalyticsKt {
    public static final void putJournalLocation(HashMap hashMap) {
        Intrinsics.g(hashMap, "<this>");
        hashMap.put("journal_location", "me_tab");
    }
}
