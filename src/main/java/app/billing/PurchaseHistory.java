/*
 * Value holder for two purchase lists, one of in-app purchases and one of subscription purchases,
 * both required to be non-null at construction. Equality, hashing and toString use both lists, and
 * getAllPurchases gives a single combined list.
 */
package app.billing;

import az.CollectionsKt;

import com.android.billingclient.api.Purchase;

import nz.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class PurchaseHistory {
    private final List inAppPurchases;
    private final List subsPurchases;

    public PurchaseHistory(List inAppPurchases, List subsPurchases) {
        Intrinsics.checkNotNullParameter(inAppPurchases, "inAppPurchases");
        Intrinsics.checkNotNullParameter(subsPurchases, "subsPurchases");
        this.inAppPurchases = inAppPurchases;
        this.subsPurchases = subsPurchases;
    }

    public final List<Purchase> getAllPurchases() {
        // The in-app list is passed first, so in-app purchases precede subscription purchases in
        // the result.
        return CollectionsKt.plus((Collection) this.inAppPurchases, (Iterable) this.subsPurchases);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseHistory)) {
            return false;
        } else {
            PurchaseHistory that = (PurchaseHistory) other;
            // Each list is compared with its counterpart, so the same purchases split differently
            // between the two lists make the holders unequal.
            if (!Intrinsics.areEqual(this.inAppPurchases, that.inAppPurchases)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subsPurchases, that.subsPurchases)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes inApp.hashCode() * 31 + subs.hashCode(), so swapping the two lists changes the
        // hash, in line with equals.
        int result = this.inAppPurchases.hashCode();
        return result * 31 + this.subsPurchases.hashCode();
    }

    @Override
    public String toString() {
        return "PurchaseHistory(inAppPurchases=" + this.inAppPurchases + ", subsPurchases=" + this.subsPurchases + ")";
    }
}
