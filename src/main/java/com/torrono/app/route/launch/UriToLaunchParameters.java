/*
 * Stateless function object, shared through INSTANCE, that turns resolved Firebase dynamic-link
 * data into AppLaunchParameters. extractUriParameters() in AppLaunchParamsKt maps each resolved
 * link through it.
 */
package com.torrono.app.route.launch;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UriToLaunchParameters extends Lambda implements Function1 {

    public static final UriToLaunchParameters INSTANCE = new UriToLaunchParameters();

    UriToLaunchParameters() {
        super(1);
    }

    public final AppLaunchParameters toLaunchParameters(com.google.firebase.dynamiclinks.PendingDynamicLinkData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Uri link = it.getLink();
        // Link data with no link yields parameters with a null deep link instead of failing.
        String deepLink = link != null ? link.toString() : null;
        return new AppLaunchParameters(deepLink);
    }

    @Override
    public Object invoke(Object p1) {
        return this.toLaunchParameters(((com.google.firebase.dynamiclinks.PendingDynamicLinkData) p1));
    }

}
