/*
 * Function1 singleton that reads the Google Fit settings node into a Resource, used by
 * observeIntegration for each snapshot.
 */
package com.torrono.app.integrations.googlefit;

import app.common.ResultUtilsKt;
import app.googlefit.FitSettingsMapper;
import r4.Resource;

import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoogleFitSettingsMapper extends Lambda implements Function1 {
    public static final GoogleFitSettingsMapper INSTANCE = new GoogleFitSettingsMapper();

    GoogleFitSettingsMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return mapSettings((DataSnapshot) p1);
    }

    public final Resource mapSettings(DataSnapshot it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FirebaseGoogleFitIntegrationSettings remoteSettings = (FirebaseGoogleFitIntegrationSettings) it.getValue(FirebaseGoogleFitIntegrationSettings.class);
        // getValue returns null when the node has no data, as after disconnect removes it. That
        // null goes to loading unconverted.
        Object domainSettings = remoteSettings != null ? FitSettingsMapper.toIntegrationSettings(remoteSettings) : null;
        return ResultUtilsKt.loading(domainSettings);
    }
}
