package app.content5;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Same argument order as ContentRepository; favourites are observed without a language code.
 */
public interface ContentStreams {
    Observable observeFavourites(String memberId, String cardId);

    Observable observeProgress(String memberId, String languageCode, String cardId);

    Completable updateFavourite(String memberId, String languageCode, String cardId, String favourite);

    Completable updateProgress(String memberId, String languageCode, String cardId);
}
