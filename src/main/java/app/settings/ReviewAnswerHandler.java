/*
 * Decides what follows an answer on the settings card. For SettingsCardState, YES stores a new
 * InAppReviewEntity with the current time and then shows the Review screen, while NO shows the
 * Main screen. Each result is a one-item stream.
 */
package app.settings;

import app.review.InAppReviewDao;
import app.review.InAppReviewEntity;
import app.store.StateUpdate;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class ReviewAnswerHandler extends Lambda<ObservableSource> implements Function1<StateUpdate, ObservableSource> {

    final InAppReviewDao inAppReviewDao;

    ReviewAnswerHandler(InAppReviewDao inAppReviewDao) {
        super(1);
        this.inAppReviewDao = inAppReviewDao;
    }

    @Override
    public ObservableSource invoke(StateUpdate stateUpdate) {
        // The cast requires an AnswerSettingsCard event, which InAppReviewEffect's filter ensures.
        // Any other card throws NoWhenBranchMatchedException instead of returning a stream.
        if (Objects.equals(((SettingsAction.AnswerSettingsCard) stateUpdate.getEvent()).getCard(), SettingsCardType.SettingsCardState.INSTANCE)) {
            switch (((SettingsAction.AnswerSettingsCard) stateUpdate.getEvent()).getAnswer()){
                case YES: {
                    // The insert runs synchronously inside invoke, before the stream is returned.
                    // It therefore happens even if the returned stream is never subscribed.
                    inAppReviewDao.insert(
                            new InAppReviewEntity(0, DateTime.now().getMillis()));
                    return Observable.just(new SettingsAction.SettingsChangedEvent.DisplayScreen(SettingsAction.Screen.Review.INSTANCE));
                }
                case NO:{
                    return Observable.just(new SettingsAction.SettingsChangedEvent.DisplayScreen(SettingsAction.Screen.Main.INSTANCE));
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Reached when the answer is neither YES nor NO, and it throws as well.
        throw new NoWhenBranchMatchedException();
    }

}
