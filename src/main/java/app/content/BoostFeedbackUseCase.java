/*
 * Streams the stored feedback on one boost for the current user. monitorBoostFeedback resolves the
 * first non-null user and then switches to the repository's observeContent stream for that user
 * id, language and boost id. Later emissions come from the repository, but a later change of user
 * is not followed. BoostFeedbackSyncUseCase reads one value from this stream to decide how to
 * write.
 */
package app.content;

import app.content5.ContentRepository;
import app.user.MonitorCurrentUserTask;
import app.user2.UserInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostFeedbackUseCase {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final ContentRepository boostRepository;

    public BoostFeedbackUseCase(MonitorCurrentUserTask monitorCurrentUserTask, ContentRepository boostRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(boostRepository, "boostRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.boostRepository = boostRepository;
    }

    private static ContentRepository getBoostRepository(BoostFeedbackUseCase useCase) {
        return useCase.boostRepository;
    }

    public final rx.Observable monitorBoostFeedback(String boostId, String languageId) {
        Intrinsics.checkNotNullParameter(boostId, "boostId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");

        // take(1) fixes the user at the first non-null value. If the user stream ends without one,
        // toSingle errors and so does the returned observable.
        rx.Single userSingle = app.observable.ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor())
            .take(1)
            .toSingle();
        Function1 boostFeedbackLoadStep = new BoostFeedbackLoadStep(this, languageId, boostId);
        // flatMapObservable keeps the repository stream open after the user Single has succeeded,
        // so feedback changes keep arriving.
        return userSingle.flatMapObservable(user -> (rx.Observable) boostFeedbackLoadStep.invoke(user));
    }

    /**
     * Holds the boost and language ids so the repository call runs only once a user is known.
     */
    private static final class BoostFeedbackLoadStep extends Lambda implements Function1 {
        private final BoostFeedbackUseCase useCase;
        private final String languageId;
        private final String boostId;

        BoostFeedbackLoadStep(BoostFeedbackUseCase useCase, String languageId, String boostId) {
            super(1);
            this.useCase = useCase;
            this.languageId = languageId;
            this.boostId = boostId;
        }

        public final rx.Observable loadBoostFeedback(UserInfo user) {
            return BoostFeedbackUseCase.getBoostRepository(this.useCase).observeContent(
                user.getUserId(),
                this.languageId,
                this.boostId
            );
        }

        public Object invoke(Object object) {
            return this.loadBoostFeedback((UserInfo) object);
        }
    }
}
