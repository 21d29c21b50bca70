/*
 * Extracts launch parameters, an optional deep link, from an incoming intent as an RxJava Single.
 * If the intent's data passes DeepLinkUris.isAppScheme, it is converted straight into a
 * weekly-insights URL. Any other intent goes through dynamic-link resolution and
 * UriToLaunchParameters.
 */
package com.torrono.app.route.launch;

import android.content.Intent;
import android.net.Uri;

import app.deeplink.DeepLinkUris;
import app.deeplink.DynamicLinks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public abstract class AppLaunchParamsKt {

    public static final Single parseLaunchParameters(Intent $this$parseLaunchParameters) {
        Intrinsics.checkNotNullParameter($this$parseLaunchParameters, "<this>");
        boolean isAppLink = false;
        if ($this$parseLaunchParameters.getData() != null) {
            Uri data = $this$parseLaunchParameters.getData();
            Intrinsics.checkNotNull(data);
            if (DeepLinkUris.isAppScheme(data)) {
                isAppLink = true;
            }
        }
        if (isAppLink) {
            String deepLink = null;
            // A conversion failure is swallowed and leaves deepLink null, so the Single still
            // succeeds with empty parameters.
            try {
                Uri data2 = $this$parseLaunchParameters.getData();
                Intrinsics.checkNotNull(data2);
                deepLink = DeepLinkUris.toWeeklyInsightsUrl(data2);
            }
            catch (Exception ignored) {
            }
            // This branch emits immediately on the subscribing thread and, unlike the dynamic-link
            // branch, is not moved to the main thread.
            Single just = Single.just(new AppLaunchParameters(deepLink));
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        // When no dynamic link is found, the Maybe completes empty and toSingle supplies
        // parameters with a null deep link. An error from resolution is not replaced and reaches
        // the subscriber.
        Single single = extractUriParameters($this$parseLaunchParameters).toSingle(new AppLaunchParameters(null));
        // Results from dynamic-link resolution are delivered on the Android main thread.
        Single observed = single.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observed, "observeOn(...)");
        return observed;
    }

    private static final io.reactivex.Maybe extractUriParameters(Intent $this$extractUriParameters) {
        io.reactivex.Maybe resolved = DynamicLinks.resolveDynamicLink($this$extractUriParameters);
        Function1 mapper = UriToLaunchParameters.INSTANCE;
        io.reactivex.Maybe mapped = resolved.map(p0 -> AppLaunchParamsKt.applyMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final AppLaunchParameters applyMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AppLaunchParameters) tmp0.invoke(p0));
    }

}
