/*
 * Contract for caching a member's content keyed by card id and, in most methods, a language code;
 * load and observe take no language. Results are rx Completables or Observables with untyped
 * items.
 */
package app.content5;

import com.torrono.app.content.domain.model.ContentFeedback;

import rx.Completable;
import rx.Observable;

public interface ContentCache {
    Completable cacheContent(String memberId, String cardId, String languageCode);

    Completable cacheContentAsync(String memberId, String cardId, String languageCode, ContentFeedback feedback);

    Observable evictContent(String memberId, String cardId, String languageCode);

    Observable getCachedContent(String memberId, String cardId, String languageCode);

    Observable loadCachedContent(String memberId, String cardId);

    Completable updateCachedContent(String memberId, String cardId, String languageCode, ContentFeedback feedback);

    Observable observeCachedContent(String memberId, String cardId);
}
