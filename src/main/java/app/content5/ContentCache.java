package app.content5;

import com.torrono.app.content.domain.model.ContentFeedback;

import f40.a_2;
import f40.e_2;

/**
 * Takes cardId before languageCode, unlike ContentRepository. loadCachedContent and
 * observeCachedContent take no language code at all.
 */
public interface ContentCache {
    a_2 cacheContent(String memberId, String cardId, String languageCode);

    a_2 cacheContentAsync(String memberId, String cardId, String languageCode, ContentFeedback feedback);

    e_2 evictContent(String memberId, String cardId, String languageCode);

    e_2 getCachedContent(String memberId, String cardId, String languageCode);

    e_2 loadCachedContent(String memberId, String cardId);

    a_2 updateCachedContent(String memberId, String cardId, String languageCode, ContentFeedback feedback);

    e_2 observeCachedContent(String memberId, String cardId);
}
