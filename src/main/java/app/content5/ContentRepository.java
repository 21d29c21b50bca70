package app.content5;

import com.torrono.app.content.domain.model.ContentFeedback;

import f40.a_2;
import f40.e_2;

/**
 * Arguments run memberId, languageCode, cardId here, whereas ContentCache takes cardId before
 * languageCode.
 */
public interface ContentRepository {
    a_2 deleteContent(String memberId, String languageCode, String cardId);

    e_2 fetchContent(String memberId, String cardId);

    e_2 observeContent(String memberId, String languageCode, String cardId);

    a_2 saveContent(String memberId, String languageCode, String cardId, ContentFeedback feedback);

    a_2 saveContentAsync(String memberId, String languageCode, String cardId, ContentFeedback feedback);
}
