package app.mood.usecase;

import app.common.Language;
import app.ui.extensions.RxExtensionsKt;
import assessments.AssessmentsRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies mood tags for the current mood tags language; languages without MOOD_TAGS translations
 * resolve to "en".
 */
public final class ObserveMoodTagsUseCase {
    private final AssessmentsRepository moodRepository;
    private final MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask;

    public ObserveMoodTagsUseCase(AssessmentsRepository moodRepository, MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask) {
        Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
        Intrinsics.checkNotNullParameter(monitorCurrentMoodTagsLanguageTask, "monitorCurrentMoodTagsLanguageTask");
        this.moodRepository = moodRepository;
        this.monitorCurrentMoodTagsLanguageTask = monitorCurrentMoodTagsLanguageTask;
    }

    public final f40.e_2 observeMoodTags() {
        // Every observeMoodTags call starts a separate language chain.
        ux.h_2 flowable = this.monitorCurrentMoodTagsLanguageTask.monitorMoodTagsLanguage().N0(ux.a_2.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        final class ObserveForLanguage extends Lambda<f40.e_2> implements Function1<Language, f40.e_2> {
            ObserveForLanguage() {
                super(1);
            }

            @Override
            public final f40.e_2 invoke(Language language) {
                // Only the language id reaches loadAssessments; a null language throws
                // NullPointerException here.
                return ObserveMoodTagsUseCase.this.moodRepository.loadAssessments(language.getId());
            }
        }
        final Function1<Language, f40.e_2> function1 = new ObserveForLanguage();
        f40.e_2 moodTags = RxExtensionsKt.toV1Observable2(flowable).T(obj -> observeMoodTags$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(moodTags, "switchMap(...)");
        return moodTags;
    }

    private static final f40.e_2 observeMoodTags$lambda$0(Function1 function1, Object obj) {
        return (f40.e_2) function1.invoke(obj);
    }
}
