package app.content5;

import ux.b_2;
import ux.q_2;

/**
 * Same argument order as ContentRepository; favourites are observed without a language code.
 */
public interface ContentStreams {
    q_2 observeFavourites(String memberId, String cardId);

    q_2 observeProgress(String memberId, String languageCode, String cardId);

    b_2 updateFavourite(String memberId, String languageCode, String cardId, String favourite);

    b_2 updateProgress(String memberId, String languageCode, String cardId);
}
