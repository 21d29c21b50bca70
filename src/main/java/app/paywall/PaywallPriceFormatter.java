package app.paywall;

import android.content.Context;

import com.torrono.paywall.R;

import java.text.NumberFormat;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;

import u1.d_2;
import u1.z_2;

import z0.n1_2;

public abstract class PaywallPriceFormatter {

    public static final String formatPrice(Price price) {
        p_2.g(price, "<this>");
        // Separators and symbol placement follow the device's default locale, while the currency
        // itself comes from the price.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setMinimumFractionDigits(0);
        currencyInstance.setMaximumFractionDigits(1);
        p_2.f(currencyInstance, "apply(...)");
        currencyInstance.setCurrency(price.getCurrency());
        String str = currencyInstance.format(price.getAmount());
        p_2.f(str, "format(...)");
        return str;
    }

    public static final d_2 formatRecurringPrice(RecurringPrice recurringPrice, Context context) {
        int perPeriodRes;
        p_2.g(recurringPrice, "<this>");
        p_2.g(context, "context");
        // Each interval maps to its per-period label. The result is the formatted price, a space,
        // then that label.
        switch (recurringPrice.getInterval()) {
            case MONTH:
                perPeriodRes = R.string.paywall_per_month;
                break;
            case QUARTER:
                perPeriodRes = R.string.paywall_per_quarter;
                break;
            case YEAR:
                perPeriodRes = R.string.paywall_per_year;
                break;
            // All three intervals have a case, so this throws only for an interval added without
            // one.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The price gets its own span style, followed by the per-period label
        d_2.a_2 builder = new d_2.a_2(0, 1, null);
        int styleIndex = builder.l(new z_2(n1_2.b.d(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
        try {
            builder.f(formatPrice(recurringPrice.getPrice()));
        } finally {
            // In finally, this call with styleIndex runs even when formatPrice throws.
            builder.j(styleIndex);
        }
        builder.f(" ");
        String string = context.getResources().getString(perPeriodRes);
        p_2.f(string, "getString(...)");
        builder.f(string);
        return builder.m();
    }
}
