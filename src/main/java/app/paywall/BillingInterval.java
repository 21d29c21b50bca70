/*
 * Lists the billing periods a recurring price can have, each carrying its length in months: one,
 * three or twelve.
 */
package app.paywall;

import kotlin.enums.EnumEntries;
import gz.b_2;

public enum BillingInterval {
    MONTH(1),
    QUARTER(3),
    YEAR(12);

    private static final EnumEntries entries = b_2.a(values());
    private final int months;

    BillingInterval(int months) {
        this.months = months;
    }

    public final int getMonths() {
        return this.months;
    }
}
