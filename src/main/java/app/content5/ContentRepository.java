/*
 * Contract for reading and writing member content. Its argument order is member, language, card,
 * unlike the cache's member, card, language. fetchContent takes no language.
 */
package app.content5;

import com.torrono.app.content.domain.model.ContentFeedback;

import rx.Completable;
import rx.Observable;

public interface ContentRepository {
    Completable deleteContent(String memberId, String languageCode, String cardId);

    Observable fetchContent(String memberId, String cardId);

    Observable observeContent(String memberId, String languageCode, String cardId);

    Completable saveContent(String memberId, String languageCode, String cardId, ContentFeedback feedback);

    Completable saveContentAsync(String memberId, String languageCode, String cardId, ContentFeedback feedback);
}
