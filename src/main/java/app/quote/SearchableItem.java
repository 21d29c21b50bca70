package app.quote;

import java.util.List;

/**
 * Absent from the tree: what search matches a query against (ContentSearchRanker): a title and
 * keywords.
 */
public interface SearchableItem {
    String getTitle();

    List getKeywords();
}
