/*
 * Supplies dependencies for the injection graph, in three kinds. Some methods hand a concrete
 * implementation back as an interface type: FirebaseConnectionPresence as ConnectionRepository,
 * FirebaseAuthRepository as PremiumAccessRepository, and FirebaseUserSettingsRepository as
 * TimeZoneApi. Some pass a source's stream through unchanged. Two transform a stream:
 * mapStreamToTask turns TimezoneSettings into Language, and provideTaskFlow wraps RxJava 1 user
 * emissions in loading Resources and converts the result to an RxJava 2 Observable. The Provider
 * classes in this package call these methods from their get() and static provide methods.
 */
package app.injection2;

import app.common.Language;
import app.common.ResultUtilsKt;
import app.data.connection.FirebaseConnectionPresence;
import app.premium.PremiumAccessRepository;
import app.session.ConnectionRepository;
import app.settings.firebase2.FirebaseUserSettingsRepository;
import app.ui.extensions.RxExtensionsKt;
import app.user.MonitorCurrentUserTask;
import app.user.tasks.LanguageMonitor;
import app.user2.UserInfo;
import app.user3.UserStreamSource;
import app.usergroup.UserGroupRepository;

import auth.repository.FirebaseAuthRepository;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

import timezone.TimezoneSettings;
import timezone.TimeZoneApi;

import io.reactivex.Observable;

public final class AppModule {
    /**
     * Adapts a Function1 to the RxJava 2 map callback used in mapStreamToTask and casts the result
     * to Language; a non-Language result fails here with ClassCastException.
     */
    private static final Language mapToTask(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (Language) function1.invoke(obj);
    }

    /**
     * Same adapter for the RxJava 1 map in provideTaskFlow, casting each mapped value to Resource.
     */
    private static final Resource mapUnwrap(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        return (Resource) function1.invoke(obj);
    }

    /**
     * Returns the very instance it receives, so code that asks for a ConnectionRepository gets the
     * Firebase presence object.
     */
    public final ConnectionRepository provideGoalJournalRepository(FirebaseConnectionPresence firebaseConnectionPresence) {
        Intrinsics.g(firebaseConnectionPresence, "repo");
        return firebaseConnectionPresence;
    }

    /**
     * The group stream is returned as the repository builds it, with no mapping or scheduling
     * added.
     */
    public final Observable provideJournalStream(UserGroupRepository userGroupRepository) {
        Intrinsics.g(userGroupRepository, "builder");
        return userGroupRepository.observeUserGroups();
    }

    /**
     * Stateless singleton, so every mapStreamToTask call shares the same mapper.
     */
    static final class UnwrapMapper extends Lambda implements Function1 {
        public static final UnwrapMapper INSTANCE = new UnwrapMapper();

        UnwrapMapper() {
            super(1);
        }

        /**
         * Called once per emitted settings value and returns only its language.
         */
        public final Language unwrap(TimezoneSettings languageWrapper) {
            Intrinsics.g(languageWrapper, "it");
            return languageWrapper.getLanguage();
        }

        @Override
        public Object invoke(Object obj) {
            return unwrap((TimezoneSettings) obj);
        }
    }

    /**
     * Maps each TimezoneSettings emitted by the stream to its Language.
     */
    public final Observable mapStreamToTask(Observable observable) {
        Intrinsics.g(observable, "stream");
        Function1 function1 = UnwrapMapper.INSTANCE;
        // map builds a new Observable and leaves the input untouched; each emission is cast to
        // TimezoneSettings in UnwrapMapper.invoke, so any other element type fails at emission
        // time.
        Observable mapped = observable.map(obj -> mapToTask(function1, obj));
        Intrinsics.f(mapped, "map(...)");
        return mapped;
    }

    public final Observable provideMonitorStream(BackgroundScheduler backgroundScheduler) {
        Intrinsics.g(backgroundScheduler, "monitor");
        // The monitor's distinct stream is handed over as is; BackgroundScheduler builds it over
        // the session stream.
        return backgroundScheduler.getDistinctStream();
    }

    public final Observable provideTaskStream(UserStreamSource userStreamSource) {
        Intrinsics.g(userStreamSource, "task");
        return userStreamSource.observeUser();
    }

    public final PremiumAccessRepository provideRepo(FirebaseAuthRepository firebaseAuthRepository) {
        Intrinsics.g(firebaseAuthRepository, "repo");
        // Same instance, exposed through the PremiumAccessRepository type.
        return firebaseAuthRepository;
    }

    public final Observable provideUseCaseStream(LanguageMonitor languageMonitor) {
        Intrinsics.g(languageMonitor, "useCase");
        return languageMonitor.observeSessionLanguage();
    }

    public final TimeZoneApi provideTaskRepo(FirebaseUserSettingsRepository firebaseUserSettingsRepository) {
        Intrinsics.g(firebaseUserSettingsRepository, "repo");
        // Same instance, exposed through the TimeZoneApi type.
        return firebaseUserSettingsRepository;
    }

    /**
     * Stateless singleton that wraps each UserInfo in a loading Resource through
     * ResultUtilsKt.loading.
     */
    static final class ToFlowableMapper extends Lambda implements Function1 {
        public static final ToFlowableMapper INSTANCE = new ToFlowableMapper();

        ToFlowableMapper() {
            super(1);
        }

        public final Resource toFlowable(UserInfo userInfo) {
            return ResultUtilsKt.loading(userInfo);
        }

        @Override
        public Object invoke(Object obj) {
            return toFlowable((UserInfo) obj);
        }
    }

    public final Observable provideTaskFlow(MonitorCurrentUserTask monitorCurrentUserTask) {
        Intrinsics.g(monitorCurrentUserTask, "task");
        // monitor() yields an RxJava 1 Observable, so the mapping runs on the v1 side and
        // toV2Observable2 converts the mapped stream last, letting consumers receive an
        // io.reactivex Observable of Resource.
        rx.Observable monitor = monitorCurrentUserTask.monitor();
        Function1 function1 = ToFlowableMapper.INSTANCE;
        rx.Observable mapped = monitor.map(obj -> mapUnwrap(function1, obj));
        Intrinsics.f(mapped, "map(...)");
        return RxExtensionsKt.toV2Observable2(mapped);
    }
}
