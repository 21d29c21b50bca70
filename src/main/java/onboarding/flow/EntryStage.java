/*
 * Three ordered stages, Start, Entering and ThumbRaised, with their entries held as EnumEntries.
 */
package onboarding.flow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum EntryStage {
    Start,
    Entering,
    ThumbRaised,
    ;

    private static final EnumEntries<EntryStage> stages = EnumEntriesKt.enumEntries(values());
}
