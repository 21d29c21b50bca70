/*
 * Maps a Resource to its data, cast to HomeBanner, to build HomeViewModel's bannerState; a null
 * input fails the Kotlin not-null check before the cast.
 */
package app.home2;

import app.home.banner.HomeBanner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

final class BannerExtractor extends Lambda<HomeBanner> implements Function1<Resource, HomeBanner> {
    public static final BannerExtractor instance = new BannerExtractor();

    BannerExtractor() {
        super(1);
    }

    public final HomeBanner invoke(Resource it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (HomeBanner) it.getData();
    }
}
