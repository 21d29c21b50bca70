/*
 * Turns prices into display text. formatPrice produces a currency string using the default
 * locale's layout. formatRecurringPrice wraps that string in a styled span and adds a per-period
 * label chosen from string resources by billing interval.
 */
package app.paywall;

import android.content.Context;

import com.torrono.paywall.R;

import java.text.NumberFormat;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;

import androidx.compose.ui.text.AnnotatedString;

import composecalls.Color;
import composecalls.SpanStyle;

public abstract class PaywallPriceFormatter {

    public static final String formatPrice(Price price) {
        p_2.g(price, "<this>");
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        // Zero to one fraction digits: 4.5 shows as 4.5, 12.0 shows as 12, and 9.99 rounds to 10.
        currencyInstance.setMinimumFractionDigits(0);
        currencyInstance.setMaximumFractionDigits(1);
        p_2.f(currencyInstance, "apply(...)");
        // The currency comes from the price, while grouping, symbol placement and separators
        // follow the default locale.
        currencyInstance.setCurrency(price.getCurrency());
        String str = currencyInstance.format(price.getAmount());
        p_2.f(str, "format(...)");
        return str;
    }

    public static final AnnotatedString formatRecurringPrice(RecurringPrice recurringPrice, Context context) {
        int perPeriodRes;
        p_2.g(recurringPrice, "<this>");
        p_2.g(context, "context");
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
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The price gets its own span style, followed by the per-period label
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        int styleIndex = builder.pushStyle(SpanStyle.SpanStyle(Color.b.d(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
        try {
            builder.append(formatPrice(recurringPrice.getPrice()));
        } finally {
            builder.pop(styleIndex);
        }
        builder.append(" ");
        String string = context.getResources().getString(perPeriodRes);
        p_2.f(string, "getString(...)");
        builder.append(string);
        return builder.toAnnotatedString();
    }
}
