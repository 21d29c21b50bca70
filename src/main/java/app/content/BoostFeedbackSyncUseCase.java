/*
 * Writes a user's feedback on a boost into the content repository after comparing it with the
 * feedback already stored. syncBoostFeedback takes the first non-null current user and the first
 * stored feedback for the boost. It zips them into a pair of user id and stored feedback and hands
 * the pair to BoostFeedbackSaveStep, which picks a delete, a save, an async save or nothing. A
 * BoostFeedbackEvent reaches the event listener only after a save completes. The stored feedback
 * is read through BoostFeedbackUseCase, which resolves the current user through its own
 * MonitorCurrentUserTask.
 */
package app.content;

import app.content5.ContentRepository;
import app.events.EventListener;
import app.quote.BoostFeedbackEvent;
import app.user.MonitorCurrentUserTask;
import app.user2.UserInfo;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.ContentFeedback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostFeedbackSyncUseCase {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final BoostFeedbackUseCase monitorBoostFeedbackUseCase;
    private final EventListener eventLogger;
    /**
     * The repository that holds the feedback. Only BoostFeedbackSaveStep uses it, through
     * getBoostRepository.
     */
    private final ContentRepository boostRepository;

    public BoostFeedbackSyncUseCase(MonitorCurrentUserTask monitorCurrentUserTask, BoostFeedbackUseCase monitorBoostFeedbackUseCase, EventListener eventLogger, ContentRepository boostRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(monitorBoostFeedbackUseCase, "monitorBoostFeedbackUseCase");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(boostRepository, "boostRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.monitorBoostFeedbackUseCase = monitorBoostFeedbackUseCase;
        this.eventLogger = eventLogger;
        this.boostRepository = boostRepository;
    }

    /**
     * These static accessors let the nested step classes, which hold the use case as a field,
     * reach its private fields.
     */
    private static ContentRepository getBoostRepository(BoostFeedbackSyncUseCase useCase) {
        return useCase.boostRepository;
    }

    private static EventListener getEventLogger(BoostFeedbackSyncUseCase useCase) {
        return useCase.eventLogger;
    }

    /**
     * feedback is not null-checked, because null means the stored feedback is to be removed. No
     * read or write runs until the returned Completable is subscribed, and each subscription
     * repeats both reads.
     */
    public final rx.Completable syncBoostFeedback(Boost boost, ContentFeedback feedback) {
        Intrinsics.checkNotNullParameter(boost, "boost");

        // take(1).toSingle() reduces the ongoing user stream to one value. If the stream completes
        // without a non-null user, the Single errors and nothing is written.
        rx.Single userSingle = app.observable.ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).take(1).toSingle();
        // Only the first stored value is used. A null value means nothing is stored yet, and the
        // save step treats that as the add case.
        rx.Single feedbackSingle = monitorBoostFeedbackUseCase.monitorBoostFeedback(boost.getId(), boost.getLanguageId()).take(1).toSingle();
        Function2 userFeedbackPairer = UserFeedbackPairer.INSTANCE;

        // zip waits for both Singles and emits one pair, for example ("u1", null) when user u1 has
        // no stored feedback; an error from either side fails the whole chain.
        rx.Single userAndFeedbackSingle = rx.Single.zip(
            userSingle,
            feedbackSingle,
            (user, savedFeedback) -> (kotlin.Pair) userFeedbackPairer.invoke(user, savedFeedback)
        );
        Function1 boostFeedbackSaveStep = new BoostFeedbackSaveStep(feedback, this, boost);
        // The repository Completable chosen by the save step becomes the result, so its error or
        // completion is what the caller sees.
        return userAndFeedbackSingle.flatMapCompletable(userAndFeedback -> (rx.Completable) boostFeedbackSaveStep.invoke(userAndFeedback));
    }

    /**
     * Stateless, so a single shared INSTANCE serves every call. It keeps only the user id from
     * UserInfo.
     */
    private static final class UserFeedbackPairer extends Lambda implements Function2 {
        static final UserFeedbackPairer INSTANCE = new UserFeedbackPairer();

        private UserFeedbackPairer() {
            super(2);
        }

        public final kotlin.Pair pairUserWithFeedback(UserInfo user, ContentFeedback feedback) {
            return new kotlin.Pair(user.getUserId(), feedback);
        }

        public Object invoke(Object object1, Object object2) {
            return this.pairUserWithFeedback((UserInfo) object1, (ContentFeedback) object2);
        }
    }

    /**
     * Captures the new feedback, the boost and the use case so the decision can run once the user
     * and stored feedback arrive.
     */
    private static final class BoostFeedbackSaveStep extends Lambda implements Function1 {
        private final ContentFeedback feedback;
        private final BoostFeedbackSyncUseCase useCase;
        private final Boost boost;

        BoostFeedbackSaveStep(ContentFeedback feedback, BoostFeedbackSyncUseCase useCase, Boost boost) {
            super(1);
            this.feedback = feedback;
            this.useCase = useCase;
            this.boost = boost;
        }

        // Removes, adds or replaces the stored feedback; an event is logged only when feedback is written.
        public final rx.Completable syncFeedback(kotlin.Pair userAndFeedback) {
            String userId = (String) userAndFeedback.getFirst();
            ContentFeedback saved = (ContentFeedback) userAndFeedback.getSecond();
            rx.Completable completable;

            // Null new feedback always deletes, whatever is stored, and logs no event.
            if (this.feedback == null) {
                completable = BoostFeedbackSyncUseCase.getBoostRepository(this.useCase).deleteContent(
                    userId,
                    this.boost.getLanguageId(),
                    this.boost.getId()
                );
            } else if (saved == null) {
                // Nothing stored: saveContent writes it. The event is logged in doOnCompleted, so
                // a failed write logs nothing.
                completable = BoostFeedbackSyncUseCase.getBoostRepository(this.useCase).saveContent(
                    userId,
                    this.boost.getLanguageId(),
                    this.boost.getId(),
                    this.feedback
                ).doOnCompleted(() -> {
                    BoostFeedbackSyncUseCase.getEventLogger(this.useCase).onEvent(
                        new BoostFeedbackEvent(this.boost, this.feedback)
                    );
                });
            } else if (!Intrinsics.areEqual(saved, this.feedback)) {
                completable = BoostFeedbackSyncUseCase.getBoostRepository(this.useCase).saveContentAsync(
                    userId,
                    this.boost.getLanguageId(),
                    this.boost.getId(),
                    this.feedback
                ).doOnCompleted(() -> {
                    BoostFeedbackSyncUseCase.getEventLogger(this.useCase).onEvent(
                        new BoostFeedbackEvent(this.boost, this.feedback)
                    );
                });
            } else {
                completable = rx.Completable.complete();
            }

            return completable;
        }

        public Object invoke(Object object) {
            // The unchecked cast means an argument that is not a kotlin.Pair throws
            // ClassCastException.
            return this.syncFeedback((kotlin.Pair) object);
        }
    }
}
