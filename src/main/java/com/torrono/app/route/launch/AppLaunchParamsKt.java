package com.torrono.app.route.launch;

import android.content.Intent;
import android.net.Uri;

import app.deeplink.DeepLinkUris;
import app.deeplink.DynamicLinks;

import mz.Function1;

import nz.Intrinsics;

import ux.Single;

public abstract class AppLaunchParamsKt {

    /**
     * App-scheme URIs are answered at once, without resolving a dynamic link.
     */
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
            try {
                Uri data2 = $this$parseLaunchParameters.getData();
                Intrinsics.checkNotNull(data2);
                deepLink = DeepLinkUris.toWeeklyInsightsUrl(data2);
            }
            catch (Exception ignored) {
            }
            Single just = Single.just(new AppLaunchParameters(deepLink));
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        Single single = extractUriParameters($this$parseLaunchParameters).C(new AppLaunchParameters(null, 1, null));
        Single observed = single.observeOn(xx.a_2.a());
        Intrinsics.checkNotNullExpressionValue(observed, "observeOn(...)");
        return observed;
    }

    private static final ux.l_2 extractUriParameters(Intent $this$extractUriParameters) {
        ux.l_2 resolved = DynamicLinks.resolveDynamicLink($this$extractUriParameters);
        Function1 mapper = UriToLaunchParameters.INSTANCE;
        ux.l_2 mapped = resolved.r(p0 -> AppLaunchParamsKt.applyMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final AppLaunchParameters applyMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AppLaunchParameters) tmp0.invoke(p0));
    }

}
