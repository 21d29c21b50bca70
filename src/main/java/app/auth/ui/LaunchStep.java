/*
 * Declares three ordered steps: Start, LogoReveal and End.
 */
package app.auth.ui;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

enum LaunchStep {
    Start, LogoReveal, End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
}
