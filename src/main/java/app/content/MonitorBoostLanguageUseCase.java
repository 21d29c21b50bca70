/*
 * Streams a boost in the language currently set for boosts. monitorBoost converts the RxJava 2
 * language stream to RxJava 1. For each language, it switches to the repository's fetchContent for
 * the boost id and that language's id. monitorBoostInLanguage does the same fetch for a fixed
 * language id.
 */
package app.content;

import app.content5.ContentRepository;
import app.ui.extensions.RxExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.Language;

public final class MonitorBoostLanguageUseCase {
    private final ContentRepository boostRepository;
    /**
     * Source of the current boost language as an RxJava 2 stream.
     */
    private final BoostsLanguageSource monitorCurrentBoostLanguageTask;

    public MonitorBoostLanguageUseCase(ContentRepository boostRepository, BoostsLanguageSource monitorCurrentBoostLanguageTask) {
        Intrinsics.checkNotNullParameter(boostRepository, "boostRepository");
        Intrinsics.checkNotNullParameter(monitorCurrentBoostLanguageTask, "monitorCurrentBoostLanguageTask");
        this.boostRepository = boostRepository;
        this.monitorCurrentBoostLanguageTask = monitorCurrentBoostLanguageTask;
    }

    public final rx.Observable monitorBoost(String boostId) {
        Intrinsics.checkNotNullParameter(boostId, "boostId");

        // toFlowable needs a backpressure strategy. LATEST keeps only the newest language when the
        // consumer falls behind, and older ones are dropped.
        io.reactivex.Flowable languageFlowable = this.monitorCurrentBoostLanguageTask.observeBoostsLanguage().toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(languageFlowable, "toFlowable(...)");
        rx.Observable languageStream = RxExtensionsKt.toV1Observable2(languageFlowable);
        Function1 monitorBoostLanguageStep = new MonitorBoostLanguageStep(this, boostId);
        // switchMap drops the stream for the previous language when a new one arrives, so items
        // for an old language stop.
        rx.Observable boostStream = languageStream.switchMap(language -> (rx.Observable) monitorBoostLanguageStep.invoke(language));
        Intrinsics.checkNotNullExpressionValue(boostStream, "switchMap(...)");
        return boostStream;
    }

    public final rx.Observable monitorBoostInLanguage(String boostId, String languageId) {
        Intrinsics.checkNotNullParameter(boostId, "boostId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Returns the repository stream as it is, with no language tracking.
        return this.boostRepository.fetchContent(boostId, languageId);
    }

    /**
     * Bridges each emitted Language to monitorBoostInLanguage using that language's id.
     */
    private static final class MonitorBoostLanguageStep extends Lambda implements Function1 {
        private final MonitorBoostLanguageUseCase useCase;
        private final String boostId;

        MonitorBoostLanguageStep(MonitorBoostLanguageUseCase useCase, String boostId) {
            super(1);
            this.useCase = useCase;
            this.boostId = boostId;
        }

        public final rx.Observable monitorLanguageFor(Language language) {
            return useCase.monitorBoostInLanguage(boostId, language.getId());
        }

        public Object invoke(Object object) {
            return this.monitorLanguageFor((Language) object);
        }
    }
}
