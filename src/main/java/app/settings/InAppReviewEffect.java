/*
 * Effect transformer for answers on the settings card. AnswerSettingsCard updates go to a
 * ReviewAnswerHandler, which may store a review entry and returns a one-item stream naming the
 * next screen.
 */
package app.settings;

import app.review.InAppReviewDao;
import app.store.FunctionAdapter5;
import app.store.PredicateAdapter6;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class InAppReviewEffect extends Lambda<Observable> implements Function1<Observable, Observable> {

    final InAppReviewDao inAppReviewDao;

    InAppReviewEffect(InAppReviewDao inAppReviewDao) {
        super(1);
        this.inAppReviewDao = inAppReviewDao;
    }

    @Override
    public Observable invoke(Observable upstream) {
        // One handler is built per invoke and shares the dao held here. Because of switchMap, a
        // newer answer disposes the stream returned for the previous one.
        ReviewAnswerHandler answerHandler = new ReviewAnswerHandler(inAppReviewDao);
        return upstream.filter(new PredicateAdapter6(IsReviewAnswerEvent.INSTANCE))
                .map(new FunctionAdapter5(PassThroughReviewEvent.INSTANCE))
                .switchMap(update -> answerHandler.invoke((StateUpdate) update));
    }

}
