/*
 * Streams the life wheel that matches the current wheel language. observeWheel takes the language
 * stream from MonitorWheelLanguage and bridges it to RxJava 1. It switchMaps each Language to
 * fetchLifeWheelById and bridges the result back to an io.reactivex Observable. Because
 * MonitorWheelLanguage falls back to "en", the wheel fetched is in a language that carries wheel
 * translations.
 */
package app.rating;

import app.provider.usecase.LifeWheelRepository;

import app.ui.extensions.RxExtensionsKt;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WheelLanguageObserver {
    private final LifeWheelRepository wheelRepository;
    private final MonitorWheelLanguage monitorLanguage;

    public WheelLanguageObserver(LifeWheelRepository wheelRepository, MonitorWheelLanguage monitorLanguage) {
        Intrinsics.checkNotNullParameter(wheelRepository, "wheelRepository");
        Intrinsics.checkNotNullParameter(monitorLanguage, "monitorCurrentWheelLanguageTask");
        this.wheelRepository = wheelRepository;
        this.monitorLanguage = monitorLanguage;
    }

    public static final LifeWheelRepository getWheelRepository(WheelLanguageObserver observer) {
        return observer.wheelRepository;
    }

    /**
     * No null check on the value here; the cast to Language happens in the lambda's invoke.
     */
    private static final rx.Observable invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (rx.Observable) mapper.invoke(value);
    }

    public final Observable observeWheel() {
        // The RxJava 1 bridge is fed a Flowable, so a backpressure strategy is needed. LATEST
        // keeps only the newest language when the downstream is slow.
        Flowable flowable = monitorLanguage.observeLanguage().toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        rx.Observable presenter = RxExtensionsKt.toV1Observable2(flowable);
        class WheelLanguageLambda extends Lambda implements Function1 {
            WheelLanguageLambda() {
                super(1);
            }

            public final rx.Observable switchToWheel(app.common.Language language) {
                // Fetches by the repository's own user id and the language's id; a null language
                // would throw here when getId is called.
                return WheelLanguageObserver.getWheelRepository(WheelLanguageObserver.this).fetchLifeWheelById(WheelLanguageObserver.getWheelRepository(WheelLanguageObserver.this).getUserId(), language.getId());
            }

            @Override
            public Object invoke(Object o) {
                return switchToWheel((app.common.Language) o);
            }
        }
        Function1 switchMapper = new WheelLanguageLambda();
        // switchMap cancels the pending fetch when the language changes, so only the wheel for the
        // newest language is emitted.
        rx.Observable wheels = presenter.switchMap(o -> invokeMapper(switchMapper, o));
        Intrinsics.checkNotNullExpressionValue(wheels, "switchMap(...)");
        // Bridged back so callers receive an io.reactivex Observable like the other sources in
        // this package.
        return RxExtensionsKt.toV2Observable2(wheels);
    }
}
