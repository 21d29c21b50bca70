/*
 * Produces the current sale for the signed-in user. getSaleStream recombines the latest account,
 * language and product list whenever any of them changes, builds a Sale through buildSale from the
 * remote sale config, then passes each result to SaleStartDelay so that an empty result follows
 * when the sale ends. buildSale checks the lifespan, computes the window, matches SKU pairs and
 * localizes the texts, in that order. Errors are reported to crashLogger and replaced by an empty
 * result.
 */
package app.sale;

import com.torrono.paywall.DiscountedSku;
import com.torrono.paywall.LifespanUtils;

import app.common.Language;
import app.common.ResultUtilsKt;
import app.paywall.AbsoluteLifeSpan;
import app.paywall.PaywallEvent;
import app.paywall.PaywallProduct;
import app.paywall.ProductBase;
import app.paywall.RelativeToEventLifeSpan;
import app.user2.UserAccount;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

import r4.Resource;

public final class SaleStream {
    private final io.reactivex.Observable accountStream;
    private final io.reactivex.Observable languageStream;
    private final io.reactivex.Observable productsStream;
    /**
     * May be null; getSaleStream then emits one empty result and never subscribes to the three
     * input streams.
     */
    private final com.torrono.paywall.SaleRemoteConfig config;
    /**
     * Receives the reports of missing SKU pairs and any error that reaches the end of the sale
     * stream.
     */
    private final callback.ResultCallback crashLogger;
    
    @javax.inject.Inject()
    public SaleStream(@org.jetbrains.annotations.NotNull()
    io.reactivex.Observable accountStream, @org.jetbrains.annotations.NotNull()
    io.reactivex.Observable languageStream, @org.jetbrains.annotations.NotNull()
    io.reactivex.Observable productsStream, @org.jetbrains.annotations.Nullable()
    com.torrono.paywall.SaleRemoteConfig config, @org.jetbrains.annotations.NotNull()
    callback.ResultCallback crashLogger) {
        super();
        this.accountStream = accountStream;
        this.languageStream = languageStream;
        this.productsStream = productsStream;
        this.config = config;
        this.crashLogger = crashLogger;
    }
    
    /**
     * Returns null when the lifespan is inactive or when no configured SKU pair is fully found in
     * products. The activity check runs first, so an inactive sale logs no missing-product
     * reports.
     */
    private final app.sale.Sale buildSale(app.user2.UserAccount account, java.lang.String languageId, com.torrono.paywall.SaleRemoteConfig config, java.util.List products) {
        ProductBase lifespan = LifespanUtils.toLifespan(config.getLifespan());
        // The sale is evaluated at now, but never before the user signed up.
        if (!LifespanUtils.isActive(lifespan, new DateTime(Math.max(account.getCreatedAt().getMillis(), DateTime.now().getMillis())), signupEventProperties(account))) {
            return null;
        }
        Pair range = computeSaleWindow(lifespan, account);
        DateTime startsAt = (DateTime) range.component1();
        DateTime endsAt = (DateTime) range.component2();
        List discountedProducts = matchDiscountedProducts(config, products);
        if (discountedProducts.isEmpty()) {
            return null;
        }
        Integer highlightedProductIndex = config.getPaywall().getHighlightedProduct();
        String localizedHeaderImageUrl = (String) config.getPaywall().getHeaderImageUrl().get(languageId);
        // The header image, products title and button label fall back to the "en" entry and stay
        // null if that is missing too. For example, languageId "de" with no entry uses the "en"
        // value.
        String headerImageUrl = localizedHeaderImageUrl == null ? (String) config.getPaywall().getHeaderImageUrl().get("en") : localizedHeaderImageUrl;
        String bannerText = (String) config.getBanner().getText().get(languageId);
        if (bannerText == null) {
            Object fallback = config.getBanner().getText().get("en");
            // Banner texts are required. When neither the language nor "en" has an entry,
            // requireNonNull throws inside the combine function; the stream then errors, and
            // getSaleStream logs the error and emits the empty result.
            bannerText = (String) Objects.requireNonNull(fallback);
        }
        String bannerCountdownText = (String) config.getBanner().getCountdownText().get(languageId);
        if (bannerCountdownText == null) {
            Object fallback = config.getBanner().getCountdownText().get("en");
            bannerCountdownText = (String) Objects.requireNonNull(fallback);
        }
        String localizedProductsTitle = (String) config.getPaywall().getProductsTitle().get(languageId);
        String productsTitle = localizedProductsTitle == null ? (String) config.getPaywall().getProductsTitle().get("en") : localizedProductsTitle;
        String localizedButtonLabel = (String) config.getPaywall().getButtonLabel().get(languageId);
        String buttonLabel = localizedButtonLabel == null ? (String) config.getPaywall().getButtonLabel().get("en") : localizedButtonLabel;
        return new Sale(discountedProducts, startsAt, endsAt, headerImageUrl, bannerText, bannerCountdownText, productsTitle, buttonLabel, highlightedProductIndex);
    }
    
    private final java.util.List matchDiscountedProducts(com.torrono.paywall.SaleRemoteConfig config, java.util.List products) {
        Iterable skus = (Iterable) config.getDiscountedSkus();
        Collection matched = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
        for (DiscountedSku sku : (Iterable<DiscountedSku>) skus) {
            String originalSku = sku.getOriginal();
            String discountedSku = sku.getDiscounted();
            PaywallProduct original = null;
            // The first product with the original SKU wins. Both searches scan the whole products
            // list for each pair, so the cost grows with the number of pairs times the number of
            // products.
            for (Object product : (Iterable) products) {
                if (Objects.equals(((PaywallProduct) product).getSku(), originalSku)) {
                    original = (PaywallProduct) product;
                    break;
                }
            }
            PaywallProduct discounted = null;
            for (Object product : (Iterable) products) {
                if (Objects.equals(((PaywallProduct) product).getSku(), discountedSku)) {
                    discounted = (PaywallProduct) product;
                    break;
                }
            }
            DiscountedProduct discountedProduct = null;
            if (original != null && discounted != null) {
                discountedProduct = new DiscountedProduct(original, discounted);
            } else {
                // A missing product is reported rather than thrown, and a null placeholder lets
                // the loop continue. For example, pairs (A,A1) and (B,B1) with products A, A1 and
                // B yield one DiscountedProduct and one report; filterNotNull then drops the nulls
                // and keeps config order.
                crashLogger.onError(new ProductsNotFoundException(originalSku, discountedSku));
            }
            matched.add(discountedProduct);
        }
        return CollectionsKt.filterNotNull(matched);
    }
    
    private final java.util.Map signupEventProperties(app.user2.UserAccount account) {
        // Maps the signup event to the account's creation time; buildSale passes this map to
        // LifespanUtils.isActive together with the evaluation time.
        return MapsKt.mapOf(TuplesKt.to(PaywallEvent.USER_SIGNUP, account.getCreatedAt()));
    }
    
    /**
     * Returns the sale's start and end as a Pair of DateTimes. For example, a signup-relative
     * lifespan with an offset of 86,400,000 ms and a duration of 3,600,000 ms, for an account
     * created at T, gives a window from T+1 day to T+1 day+1 hour.
     */
    private final kotlin.Pair computeSaleWindow(app.paywall.ProductBase lifespan, app.user2.UserAccount account) {
        Pair range;
        if (lifespan instanceof AbsoluteLifeSpan) {
            AbsoluteLifeSpan absolute = (AbsoluteLifeSpan) lifespan;
            range = TuplesKt.to(absolute.getInterval().getStart(), absolute.getInterval().getEnd());
        } else {
            if (!(lifespan instanceof RelativeToEventLifeSpan)) {
                throw new NoWhenBranchMatchedException();
            }
            RelativeToEventLifeSpan relative = (RelativeToEventLifeSpan) lifespan;
            PaywallEvent event = relative.getEvent();
            // Only USER_SIGNUP is handled; any other event, or a lifespan of any other type,
            // throws NoWhenBranchMatchedException.
            switch (event) {
                case USER_SIGNUP: {
                    DateTime start = account.getCreatedAt().plus(relative.getMillisFromEvent());
                    range = TuplesKt.to(start, start.plus(relative.getDuration()));
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return range;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable getSaleStream() {
        if (config == null) {
            return Observable.just(ResultUtilsKt.emptyResult());
        }
        // combineLatest emits only after all three inputs have emitted once, and then again
        // whenever any of them changes, so switching the language rebuilds the sale with the new
        // texts.
        Observable sales = Observable.combineLatest(accountStream, languageStream, productsStream, new Function3() {
            @Override
            public Object apply(Object account, Object language, Object products) {
                List productList = (List) products;
                Language currentLanguage = (Language) language;
                Resource result = (Resource) account;
                if (result instanceof Resource.Success) {
                    UserAccount userAccount = (UserAccount) ((Resource.Success) result).getData();
                    result = ResultUtilsKt.loading(buildSale(userAccount, currentLanguage.getId(), config, productList));
                } else if (!(result instanceof Resource.Empty)) {
                    throw new NoWhenBranchMatchedException();
                }
                return result;
            }
        });
        Function1 startDelay = SaleStartDelay.INSTANCE;
        // switchMap disposes the previous inner observable on each new value, which cancels any
        // pending end-of-sale emission from an older sale.
        Observable scheduled = sales.switchMap(sale -> (ObservableSource) startDelay.invoke(sale));
        Observable logged = scheduled.doOnError(error -> {
            crashLogger.onSuccess("Error in sale stream");
            // Reports a fixed message and then the error; this runs before onErrorReturn, so the
            // error is logged before the fallback is emitted.
            crashLogger.onError((Throwable) Objects.requireNonNull(error));
        });
        Function1 fallback = EmptySaleOnError.INSTANCE;
        // Replaces the error with the empty result from EmptySaleOnError and then completes, so
        // subscribers receive no further sales unless they subscribe again.
        return logged.onErrorReturn(error -> fallback.invoke(error));
    }
}
