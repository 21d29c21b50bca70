/*
 * Ranks ContentItem objects for display. buildComparator chains five comparisons, and each one is
 * consulted only when the previous one ties: locked state, focus-category score, content quality,
 * a score that adds assessment ratings to the focus score, and finally title. The scoring helpers
 * compare an item's keywords against the focused category ids and against the keys of the
 * assessment's ratings map.
 */
package app.content2;

import app.content3.ContentItem;
import app.ixtavio.wheel.WheelAssessment;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentComparators {
    
    /**
     * Public wrapper over countFocusedCategories, used by the comparator chain.
     */
    public static final int scoreFocus(ContentItem content, Set focusCategories) {
        return countFocusedCategories(content, focusCategories);
    }

    /**
     * When assessment is null, the result equals scoreFocus, so the comparator step that uses this
     * adds nothing beyond the focus step.
     */
    public static final int scoreWithProgress(ContentItem content, WheelAssessment assessment, Set focusCategories) {
        return scoreCombined(content, assessment, focusCategories);
    }

    /**
     * Keeps the keywords that have an entry in the ratings map and collects their ratings as ints.
     * It then picks one of those ratings and returns 10 minus it; a picked rating of 3 gives 7.
     * With no matching keyword, nothing is picked and the score is 0.
     */
    private static final int scoreByRank(ContentItem content, WheelAssessment assessment) {
        Iterable tags = content.getKeywords();
        Collection matches = new ArrayList();
        Iterator iterator = tags.iterator();
        
        while (iterator.hasNext()) {
            Object key = iterator.next();
            String id = (String) key;
            if (assessment.getRatings().keySet().contains(id)) {
                matches.add(key);
            }
        }
        
        Iterable matchingRatings = matches;
        Collection rankedItems = new ArrayList(az.s_2.x(matches, 10));
        Iterator iterator2 = matchingRatings.iterator();
        
        while (iterator2.hasNext()) {
            Object item = iterator2.next();
            Object rating = assessment.getRatings().get((String) item);
            // A keyword that is in the key set but maps to a null rating throws here.
            Intrinsics.checkNotNull(rating);
            rankedItems.add(Integer.valueOf(((Number) rating).intValue()));
        }
        
        Integer pickedRating = (Integer) az.s_2.E0(rankedItems);
        return pickedRating != null ? 10 - pickedRating.intValue() : 0;
    }

    /**
     * Adds 100 for each focused category that appears among the item's keywords. Because
     * focusCategories is a Set, each category counts at most once: focus {"sleep","stress"} with
     * keywords containing only "stress" gives 100.
     */
    private static final int countFocusedCategories(ContentItem content, Set focusCategories) {
        int score = 0;
        Iterator iterator = focusCategories.iterator();
        
        while (iterator.hasNext()) {
            Object categoryId = iterator.next();
            if (content.getKeywords().contains((String) categoryId)) {
                score += 100;
            }
        }
        
        return score;
    }

    private static final int scoreCombined(ContentItem content, WheelAssessment assessment, Set focusCategories) {
        int focusScore = countFocusedCategories(content, focusCategories);
        
        if (assessment == null) {
            return focusScore;
        }
        
        return focusScore + scoreByRank(content, assessment);
    }

    public static final Comparator buildComparator(
            boolean showLocked,
            WheelAssessment assessment,
            Set focusedCategories,
            Map contentQuality) {
        Intrinsics.checkNotNullParameter(focusedCategories, "focusedCategories");
        Intrinsics.checkNotNullParameter(contentQuality, "contentQuality");
        
        final Comparator lockedFirst = new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // Booleans compare false before true, so unlocked items come first; when
                // showLocked is true, both sides are true and this step always ties.
                return ComparisonsKt.compareValues(
                        showLocked || ((ContentItem) a).isLocked(),
                        showLocked || ((ContentItem) b).isLocked());
            }
        };
        
        final Comparator focusFirst = new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                int result = lockedFirst.compare(a, b);
                // The arguments are swapped, b before a, so higher focus scores sort first.
                return result == 0
                        ? ComparisonsKt.compareValues(Integer.valueOf(scoreFocus((ContentItem) b, focusedCategories)),
                                                      Integer.valueOf(scoreFocus((ContentItem) a, focusedCategories)))
                        : result;
            }
        };
        
        final Comparator qualityFirst = new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                int result = focusFirst.compare(a, b);
                if (result == 0) {
                    // Quality values are looked up, but every item ranks with quality 0
                    Object idB = ((ContentItem) b).getId();
                    contentQuality.get(idB);
                    Integer qualityB = Integer.valueOf(0);
                    Object idA = ((ContentItem) a).getId();
                    contentQuality.get(idA);
                    result = ComparisonsKt.compareValues(qualityB, Integer.valueOf(0));
                }
                return result;
            }
        };
        
        final Comparator rankFirst = new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                int result = qualityFirst.compare(a, b);
                // Again b comes before a, giving descending order. This step is reached only when
                // the focus scores already tie, so any difference comes from the rating part of
                // scoreWithProgress.
                return result == 0
                        ? ComparisonsKt.compareValues(Integer.valueOf(scoreWithProgress((ContentItem) b, assessment, focusedCategories)),
                                                      Integer.valueOf(scoreWithProgress((ContentItem) a, assessment, focusedCategories)))
                        : result;
            }
        };
        
        return new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                int result = rankFirst.compare(a, b);
                return result == 0
                        ? ComparisonsKt.compareValues(((ContentItem) a).getTitle(),
                                                      ((ContentItem) b).getTitle())
                        : result;
            }
        };
    }

    public static Comparator buildComparatorDefault(
            boolean showLocked,
            WheelAssessment assessment,
            Set focusedCategories,
            Map contentQuality,
            int mask,
            Object unused) {
        // Only bit 8 of mask is checked; when it is set, contentQuality is replaced by the Map
        // returned from az.n0_2.i(). The other arguments pass through as given, and unused is
        // never read.
        if ((mask & 8) != 0) {
            contentQuality = az.n0_2.i();
        }
        return buildComparator(showLocked, assessment, focusedCategories, contentQuality);
    }
}
