/*
 * Content that ContentSearchRanker scores by its title and keywords.
 */
package app.quote;

import java.util.List;

public interface ContentItem
{
    List getKeywords();

    String getTitle();
}
