/*
 * Ranks content items against a search query. search pairs every item with a ContentScore from
 * scoreItem, then hands the pairs, HighScoreFilter, a three-level comparator and ItemExtractor to
 * the e20.m_2 helpers in that order. scoreItem combines a prefix match and a fuzzy match of the
 * title against the whole query with the best keyword match of any single query word. The class
 * holds no state beyond its one shared instance.
 */
package app.quote;

import az.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import nz.p_2;

public final class ContentSearchRanker
{
    public final static ContentSearchRanker instance = new ContentSearchRanker();

    /**
     * Scores each item against the query, keeps the strong matches and returns them sorted.
     * A blank query returns the content unchanged.
     */
    public final List search(String query, List content)
    {
        p_2.g(query, "query");
        p_2.g(content, "content");

        // When this check passes, the very list passed in is returned, not a copy.
        if (f20.l_2.u(query))
        {
            return content;
        }

        // Compares by primary score only; each comparator below falls back to the next score only
        // when the one before it returns 0.
        final Comparator scoreSorter =
            new Comparator()
            {
                @Override
                public final int compare(Object o1, Object o2)
                {
                    return cz.a_2.e(
                        ((ContentScore) ((kotlin.Pair) o1).getSecond()).getPrimaryScore(),
                        ((ContentScore) ((kotlin.Pair) o2).getSecond()).getPrimaryScore());
                }
            };

        final Comparator tieBreaker =
            new Comparator()
            {
                @Override
                public final int compare(Object o1, Object o2)
                {
                    int primary = scoreSorter.compare(o1, o2);
                    return primary == 0
                        ? cz.a_2.e(
                            Integer.valueOf(((ContentScore) ((kotlin.Pair) o1).getSecond()).getSecondaryScore()),
                            Integer.valueOf(((ContentScore) ((kotlin.Pair) o2).getSecond()).getSecondaryScore()))
                        : primary;
                }
            };

        // Full ordering for the result: primary, then secondary, then tertiary score, e.g. pairs
        // scoring (50, 80, 10) and (50, 80, 30) are ordered by their third scores.
        final Comparator secondaryTieBreaker =
            new Comparator()
            {
                @Override
                public final int compare(Object o1, Object o2)
                {
                    int primary = tieBreaker.compare(o1, o2);
                    return primary == 0
                        ? cz.a_2.e(
                            Integer.valueOf(((ContentScore) ((kotlin.Pair) o1).getSecond()).getTertiaryScore()),
                            Integer.valueOf(((ContentScore) ((kotlin.Pair) o2).getSecond()).getTertiaryScore()))
                        : primary;
                }
            };

        Iterable items = content;
        Collection scoredItems = new ArrayList(s_2.x(items, 10));

        // Every item is scored before any later step runs, so the cost grows with items times
        // query words times keywords per item.
        for (ContentItem item : (Iterable<ContentItem>) items)
        {
            scoredItems.add(new kotlin.Pair(item, instance.scoreItem(item, query)));
        }

        return e20.m_2.K(
            e20.m_2.A(
                e20.m_2.H(
                    e20.m_2.q(s_2.Z(scoredItems), HighScoreFilter.instance),
                    secondaryTieBreaker),
                ItemExtractor.instance));
    }

    /**
     * Each query word takes its highest keyword score, and the highest of those becomes the
     * keyword score, beside the title prefix and fuzzy scores against the whole query.
     */
    private ContentScore scoreItem(ContentItem item, String query)
    {
        int titleScore = this.prefixMatchScore(item.getTitle(), query);
        int fuzzyScore = this.fuzzyMatchScore(item.getTitle(), query);
        Iterable words =
            (Iterable) f20.l_2.x0(query, new char[]{' '}, false, 0, 6, null);
        Collection wordScores = new ArrayList(s_2.x(words, 10));
        Iterator wordIterator = words.iterator();

        while (wordIterator.hasNext())
        {
            String word = (String) wordIterator.next();

            Iterator keywordIterator = ((Iterable) item.getKeywords()).iterator();

            // Stays null when the item has no keywords, and the word then scores 0.
            Integer bestKeywordScore = null;

            if (keywordIterator.hasNext())
            {
                String keyword = (String) keywordIterator.next();
                bestKeywordScore = this.prefixMatchScore(keyword, word);
                while (keywordIterator.hasNext())
                {
                    keyword = (String) keywordIterator.next();
                    Integer score = this.prefixMatchScore(keyword, word);

                    // Only a strictly greater score replaces, so on ties the earliest keyword's
                    // score stays; if a word's two keywords score 20 and 95, 95 is kept.
                    if (bestKeywordScore.compareTo(score) < 0)
                    {
                        bestKeywordScore = score;
                    }
                }
            }

            int wordScore = bestKeywordScore != null ? bestKeywordScore.intValue() : 0;
            wordScores.add(new kotlin.Pair(word, wordScore));
        }

        Iterator scoreIterator = wordScores.iterator();

        Object maxKeyword = null;

        // Picks the word with the highest score, again keeping the first on ties; if the query
        // words scored 95 and 40, keywordScore becomes 95.
        if (scoreIterator.hasNext())
        {
            maxKeyword = scoreIterator.next();

            if (scoreIterator.hasNext())
            {
                int maxScore = ((Number) ((kotlin.Pair) maxKeyword).getSecond()).intValue();
                do
                {
                    Object candidate = scoreIterator.next();
                    int candidateScore = ((Number) ((kotlin.Pair) candidate).getSecond()).intValue();
                    if (maxScore < candidateScore)
                    {
                        maxScore = candidateScore;
                        maxKeyword = candidate;
                    }
                }
                while (scoreIterator.hasNext());
            }
        }

        p_2.d(maxKeyword);
        kotlin.Pair max = (kotlin.Pair) maxKeyword;
        int keywordScore = ((Number) max.getSecond()).intValue();
        // Argument order is title, fuzzy, keyword score; changing it changes which values the
        // comparators and HighScoreFilter read through the ContentScore getters.
        return new ContentScore(titleScore, fuzzyScore, keywordScore);
    }

    /**
     * Lowercases both strings with Locale.ROOT so case is ignored the same way whatever the device
     * locale, then scores them with w20.a_2.a.
     */
    private int fuzzyMatchScore(String title, String query)
    {
        Locale locale = Locale.ROOT;
        p_2.f(locale, "ROOT");
        String t = title.toLowerCase(locale);
        p_2.f(t, "toLowerCase(...)");
        p_2.f(locale, "ROOT");
        String q = query.toLowerCase(locale);
        p_2.f(q, "toLowerCase(...)");
        return w20.a_2.a(t, q);
    }

    /**
     * Same lowercasing as fuzzyMatchScore, but scored with w20.a_2.b; used both for the title
     * against the whole query and for keywords against single words.
     */
    private int prefixMatchScore(String title, String query)
    {
        Locale locale = Locale.ROOT;
        p_2.f(locale, "ROOT");
        String t = title.toLowerCase(locale);
        p_2.f(t, "toLowerCase(...)");
        p_2.f(locale, "ROOT");
        String q = query.toLowerCase(locale);
        p_2.f(q, "toLowerCase(...)");
        return w20.a_2.b(t, q);
    }

    private ContentSearchRanker() {}
}
