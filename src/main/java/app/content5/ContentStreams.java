package app.content5;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Same argument order as ContentRepository; completed boosts are observed without a course id.
 */
public interface ContentStreams {
    Observable observeCompletedBoosts(String memberId, String cardId);

    Observable observeCompletedLessons(String memberId, String languageCode, String cardId);

    Completable markLessonCompleted(String memberId, String languageCode, String cardId, String favourite);

    Completable markCompleted(String memberId, String languageCode, String cardId);
}
