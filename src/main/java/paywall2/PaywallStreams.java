/*
 * Turns a products stream and a sale stream into a stream of PaywallConfiguration. paywallStream
 * pairs the latest product list with the latest sale resource. For each pair, buildPaywall indexes
 * products by SKU and maps each discounted product's SKU to its sale SKU. It then picks either a
 * single product or a default/toggled pair according to the remote config. A SKU missing from the
 * product list is logged through crashLogger and then throws IllegalStateException. RxJava
 * delivers that exception as an error on the combined stream.
 */
package paywall2;

import az.CollectionsKt;
import az.MapsKt;

import app.billing.di.RemoteConfigExtensionsKt;
import app.paywall.PaywallConfiguration;
import app.paywall.PaywallProduct;
import app.paywall.Price;
import app.paywall.ProductChoice;
import app.remoteconfig.RemoteConfigStore;
import app.sale.DiscountedProduct;
import app.sale.Sale;

import callback.ResultCallback;

import com.torrono.paywall.PaywallRemoteConfig;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

import org.joda.time.DateTime;

import r4.Resource;

import io.reactivex.Observable;

import io.reactivex.rxkotlin.Observables;

import zy.TuplesKt;

public final class PaywallStreams {
    private final Observable productsStream;
    private final Observable saleStream;
    private final RemoteConfigStore remoteConfigs;
    private final ResultCallback crashLogger;

    public PaywallStreams(Observable productsStream, Observable saleStream, RemoteConfigStore remoteConfigs, ResultCallback crashLogger) {
        Intrinsics.g(productsStream, "productsStream");
        Intrinsics.g(saleStream, "saleStream");
        Intrinsics.g(remoteConfigs, "remoteConfigs");
        Intrinsics.g(crashLogger, "crashLogger");
        this.productsStream = productsStream;
        this.saleStream = saleStream;
        this.remoteConfigs = remoteConfigs;
        this.crashLogger = crashLogger;
    }

    private final PaywallConfiguration buildPaywall(List list, Sale sale) {
        ArrayList arrayList = new ArrayList(CollectionsKt.x(list, 10));
        for (PaywallProduct paywallProduct : (List<PaywallProduct>) list) {
            // Pairs each SKU with its product; these pairs become productsBySku.
            arrayList.add(TuplesKt.a(paywallProduct.getSku(), paywallProduct));
        }
        Map productsBySku = MapsKt.x(arrayList);
        ResultCallback resultCallback = this.crashLogger;
        resultCallback.onSuccess("Building paywall with products : " + productsBySku.keySet());
        ArrayList arrayList2 = new ArrayList();
        for (PaywallProduct paywallProduct2 : (List<PaywallProduct>) list) {
            DiscountedProduct discount;
            PaywallProduct discountedProduct;
            String discountedSku;
            // A product counts as discounted only when there is a sale, the sale finds a discount
            // for its SKU, and that discount carries a product. If any step is missing,
            // discountedSku stays null.
            if (sale != null && (discount = sale.findDiscountedProduct(paywallProduct2.getSku())) != null && (discountedProduct = discount.getDiscountedProduct()) != null) {
                discountedSku = discountedProduct.getSku();
            } else {
                discountedSku = null;
            }
            // Only discounted products contribute a pair, so discountedSkus maps an original SKU
            // to its discounted SKU and has no entry for full-price products. Example: a sale
            // turning "yearly" into "yearly_sale" gives {yearly -> yearly_sale}.
            Object pair = discountedSku != null ? TuplesKt.a(paywallProduct2.getSku(), discountedSku) : null;
            if (pair != null) {
                arrayList2.add(pair);
            }
        }
        Map discountedSkus = MapsKt.x(arrayList2);
        // With no sale there is no end time, and discountedSkus is empty, so every branch below
        // uses the original SKUs.
        DateTime endsAt = sale != null ? sale.getEndsAt() : null;
        // The remote config is read on each buildPaywall call, not cached here.
        PaywallRemoteConfig paywallRemoteConfig = RemoteConfigExtensionsKt.paywallRemoteConfig(this.remoteConfigs);
        ProductChoice productChoice;
        if (paywallRemoteConfig instanceof PaywallRemoteConfig.SingleProduct) {
            PaywallRemoteConfig.SingleProduct singleProduct = (PaywallRemoteConfig.SingleProduct) paywallRemoteConfig;
            // Uses the discounted SKU when the configured product is on sale, and the configured
            // SKU itself otherwise.
            String discountedSku = (String) discountedSkus.get(singleProduct.getProduct());
            String str;
            if (discountedSku == null) {
                str = singleProduct.getProduct();
            } else {
                str = discountedSku;
            }
            // Both the SKU to show and the configured original must be in the product list.
            // Without a discount these are the same SKU, so that SKU is checked twice.
            if (!productsBySku.containsKey(str)) {
                resultCallback.onSuccess("SKU " + str + " was not found in product list.");
                throw new IllegalStateException();
            }
            if (!productsBySku.containsKey(singleProduct.getProduct())) {
                resultCallback.onSuccess("SKU " + singleProduct.getProduct() + " was not found in product list.");
                throw new IllegalStateException();
            }
            Object product = productsBySku.get(str);
            Intrinsics.d(product);
            PaywallProduct paywallProduct3 = (PaywallProduct) product;
            Price originalPrice = null;
            // originalPrice stays null for a full-price product. With a discount, it holds the
            // price of the configured original product.
            if (discountedSku != null) {
                Object originalProduct = productsBySku.get(singleProduct.getProduct());
                Intrinsics.d(originalProduct);
                originalPrice = ((PaywallProduct) originalProduct).getPrice();
            }
            productChoice = new ProductChoice.Single(paywallProduct3, originalPrice);
        } else if (paywallRemoteConfig instanceof PaywallRemoteConfig.ToggleProducts) {
            PaywallRemoteConfig.ToggleProducts toggleProducts = (PaywallRemoteConfig.ToggleProducts) paywallRemoteConfig;
            // Default and toggled products are each swapped for their discounted SKU
            // independently. Unlike the single branch, only the resulting SKUs are checked for
            // presence, not the originals.
            String str2 = (String) discountedSkus.get(toggleProducts.getDefaultProduct());
            String str3 = (String) discountedSkus.get(toggleProducts.getToggledProduct());
            if (str2 == null) {
                str2 = toggleProducts.getDefaultProduct();
            }
            if (str3 == null) {
                str3 = toggleProducts.getToggledProduct();
            }
            PaywallProduct paywallProduct4 = (PaywallProduct) productsBySku.get(str2);
            if (paywallProduct4 == null) {
                resultCallback.onSuccess("SKU " + str2 + " was not found in product list.");
                throw new IllegalStateException();
            }
            PaywallProduct paywallProduct5 = (PaywallProduct) productsBySku.get(str3);
            if (paywallProduct5 == null) {
                resultCallback.onSuccess("SKU " + str3 + " was not found in product list.");
                throw new IllegalStateException();
            }
            productChoice = new ProductChoice.TrialToggle(paywallProduct4, paywallProduct5);
        } else {
            // Thrown for any remote config that is neither SingleProduct nor ToggleProducts.
            throw new NoWhenBranchMatchedException();
        }
        // The last argument is the inverse of the hard-paywall setting, which is also read on each
        // call.
        return new PaywallConfiguration(productsBySku, discountedSkus, endsAt, productChoice, !RemoteConfigExtensionsKt.isHardPaywallEnabled(this.remoteConfigs));
    }

    public final Observable paywallStream() {
        Observables observables = Observables.INSTANCE;
        // Emits nothing until both streams have emitted once. After that it rebuilds from both
        // latest values whenever either stream emits.
        Observable combined = Observable.combineLatest(this.productsStream, this.saleStream, new BiFunction() {
            @Override
            public final Object apply(Object obj, Object obj2) {
                Resource resource = (Resource) obj2;
                List list = (List) obj;
                // If the Resource's getData returns null, buildPaywall treats it as no sale and
                // applies no discounts.
                return PaywallStreams.this.buildPaywall(list, (Sale) resource.getData());
            }
        });
        Intrinsics.f(combined, "combineLatest(...)");
        return combined;
    }
}
