/*
 * Maps the in-app review list to a card result: success wrapping SettingsCardState when the list
 * is empty, emptyResult when any review exists. INSTANCE is the one shared instance.
 */
package app.settings;

import app.common.ResultUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class ReviewStateMapper extends Lambda implements Function1 {
    public static final ReviewStateMapper INSTANCE = new ReviewStateMapper();

    ReviewStateMapper() {
        super(1);
    }

    public final r4.Resource map(List it) {
        p_2.g(it, "it");
        return it.isEmpty() ? ResultUtilsKt.success(SettingsCardType.SettingsCardState.INSTANCE) : ResultUtilsKt.emptyResult();
    }

    @Override
    public Object invoke(Object o) {
        return map((List) o);
    }
}
