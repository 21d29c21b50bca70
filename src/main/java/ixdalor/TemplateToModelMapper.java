/*
 * Single shared Kotlin function that IxdaLorInteractor uses to wrap each observed template in a
 * Resource through ResultUtilsKt.loading; invoke casts its argument to IxdaLor first.
 */
package ixdalor;

import com.torrono.app.goal.template.domain.model.IxdaLor;

import app.common.ResultUtilsKt;

import kotlin.jvm.functions.Function1;

import r4.Resource;

import kotlin.jvm.internal.Lambda;

final class TemplateToModelMapper
extends Lambda
implements Function1 {
    public static final TemplateToModelMapper INSTANCE = new TemplateToModelMapper();

    TemplateToModelMapper() {
        super(1);
    }

    public final Resource toModel(IxdaLor ixdaLor) {
        return ResultUtilsKt.loading(ixdaLor);
    }

    @Override
    public Object invoke(Object o) {
        return toModel((IxdaLor) o);
    }
}
