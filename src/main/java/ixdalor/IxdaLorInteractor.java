/*
 * Observes one template in one language as an RxJava 2 stream of Resource values. The repository's
 * RxJava 1 stream is mapped through TemplateToModelMapper, converted, and filtered so that equal
 * values are not emitted twice in a row.
 */
package ixdalor;

import kotlin.jvm.functions.Function1;

import r4.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import app.ui.extensions.RxExtensionsKt;

public final class IxdaLorInteractor {
    private final IxdaLorRepository ixdaLorRepository;

    public IxdaLorInteractor(IxdaLorRepository ixdaLorRepository) {
        Intrinsics.checkNotNullParameter(ixdaLorRepository, "ixdaLorRepository");
        this.ixdaLorRepository = ixdaLorRepository;
    }

    /**
     * Adapter that calls the Kotlin mapper from the RxJava 1 map lambda and casts its result to
     * Resource.
     */
    private static final Resource mapTemplate(Function1 $tmp0, Object object) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Resource) $tmp0.invoke(object);
    }

    public final Observable observeTemplateDistinct(String templateId, String languageId) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        rx.Observable templates = this.ixdaLorRepository.observeTemplate(templateId, languageId);
        Function1 mapper = TemplateToModelMapper.INSTANCE;
        rx.Observable mapped = templates.map(o -> mapTemplate(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // distinctUntilChanged compares by equals, so an unchanged template sent again by the
        // repository does not reach subscribers.
        Observable observable = RxExtensionsKt.toV2Observable2(mapped).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }
}
