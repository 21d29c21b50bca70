/*
 * Throwable whose message lists the missing SKUs using the list's toString, for example [a, b].
 */
package app.paywall.products;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingSkusException extends Throwable {
    public MissingSkusException(List missingSkus) {
        super("Unable to find the following SKUs: " + missingSkus);
        Intrinsics.checkNotNullParameter(missingSkus, "missingSkus");
    }
}
