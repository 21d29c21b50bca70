// Absent from the tree: what a suggestion card shows below its title, written from its callers
// (SuggestionCardView.setType, which shows a Description's text; ResourcesHighlightedContentItem,
// which passes the highlighted content's note).
package com.torrono.app.content.refactor.suggestion

import app.common.TextOrResId

sealed class SuggestionType {
    data class Description(val text: TextOrResId) : SuggestionType()
}
