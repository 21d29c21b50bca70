/*
 * Money amount stored as a whole number of millionths plus its currency, so equality and hashing
 * work on exact integers. getAmount gives a double for display. Two prices are equal only when
 * both the raw amount and the currency match.
 */
package app.paywall;

import java.util.Currency;

import nz.p_2;

public final class Price {
    private final long amountRaw;
    private final Currency currency;
    public static final int $stable = 8;
    // amountRaw counts millionths of the currency unit.
    public static final int FRACTION_DIGITS = 6;

    public Price(long amountRaw, Currency currency) {
        p_2.g(currency, "currency");
        this.amountRaw = amountRaw;
        this.currency = currency;
    }

    // The raw amount is kept in millionths of the currency unit
    public final double getAmount() {
        // Example: amountRaw 4990000 gives 4.99. The divisor is 10 to the power FRACTION_DIGITS.
        return (double) this.amountRaw / 1000000;
    }

    public final long getAmountRaw() {
        return this.amountRaw;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price price = (Price) other;
        if (this.amountRaw != price.amountRaw || !p_2.b(this.currency, price.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.amountRaw) * 31) + this.currency.hashCode();
    }

    @Override
    public String toString() {
        long j = this.amountRaw;
        return "Price(amountRaw=" + j + ", currency=" + this.currency + ")";
    }
}
