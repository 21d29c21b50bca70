package com.torrono.app.route.launch;

import android.net.Uri;

import mz.Function1;

import nz.Intrinsics;
import nz.Lambda;

final class UriToLaunchParameters extends Lambda implements Function1 {

    public static final UriToLaunchParameters INSTANCE = new UriToLaunchParameters();

    UriToLaunchParameters() {
        super(1);
    }

    /**
     * A resolved dynamic link may carry no URI. In that case the deep link is null.
     */
    public final AppLaunchParameters toLaunchParameters(vg.b_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Uri link = it.a();
        String deepLink = link != null ? link.toString() : null;
        return new AppLaunchParameters(deepLink);
    }

    @Override
    public Object invoke(Object p1) {
        return this.toLaunchParameters(((vg.b_2) p1));
    }

}
