/*
 * Lists paywall layouts, of which COMPACT is the only one, each with the lowercase name paywall
 * analytics events report under their type key.
 */
package app.paywall;

import kotlin.enums.EnumEntries;
import gz.b_2;

import kotlin.NoWhenBranchMatchedException;

public enum PaywallType {
    COMPACT;

    private static final EnumEntries entries = b_2.a(values());

    public final String getAnalyticsName() {
        String name;
        switch (this) {
            case COMPACT:
                name = "compact";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return name;
    }
}
