/*
 * Reports, as a Single of Boolean, whether two selected mood entries both score above 3.
 * observeHighMoodTwice maps the injected Single of entry lists through a local Function1. That
 * function reaches the private check through the static evaluate bridge. The check narrows the
 * list through helpers called with ScoreComparator and 2, then counts the high scores among what
 * remains.
 */
package app.review;

import az.s_2;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.keys.MoodEntry;
import app.keys.MoodScore;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

public final class TwoHighMoodChecker {
    private final Single moodAssessments;

    public TwoHighMoodChecker(Single moodAssessments) {
        p_2.g(moodAssessments, "moodAssessments");
        this.moodAssessments = moodAssessments;
    }

    /**
     * Static bridge that lets the local mapper class call the private check.
     */
    public static final boolean evaluate(TwoHighMoodChecker checker, List assessments) {
        return checker.hasExactlyTwoHighMoods(assessments);
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava map callback and casts its result to Boolean.
     */
    private static final Boolean observeHighMoodTwice$lambda$0(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        p_2.g($tmp0, "$tmp0");
        p_2.g(p0, "p0");
        return (Boolean)$tmp0.invoke(p0);
    }

    // Sorts the assessments, keeps two of them and checks that both have a high score.
    private final boolean hasExactlyTwoHighMoods(List assessments) {
        Iterable selected = (Iterable)s_2.Y0(s_2.U0(((Iterable)assessments), new ScoreComparator()), 2);
        // An empty Collection returns false at once; any other Iterable is walked and counted.
        if(!(selected instanceof Collection) || !((Collection)selected).isEmpty()) {
            Iterator iterator = selected.iterator();
            int count = 0;
            while(iterator.hasNext()) {
                // Counts entries whose score is above 3; the ++count < 0 branch acts only if the
                // counter overflows.
                if(this.isHighScore(((MoodEntry)iterator.next()).getMood()) && (++count < 0)) {
                    s_2.v();
                }
            }
            // True only for exactly two high entries. Scores 5 and 4 give a count of 2 and true;
            // scores 5 and 3 give 1 and false.
            return count == 2;
        }
        return false;
    }

    private final boolean isHighScore(MoodScore score) {
        // Strictly greater than 3, so a value of 4 counts as high and 3 does not.
        return score.getValue() > 3;
    }

    public final Single observeHighMoodTwice() {
        Single assessments = this.moodAssessments;
        final class HasTwoHighMoods extends Lambda implements kotlin.jvm.functions.Function1 {
            HasTwoHighMoods() {
                super(1);
            }

            public final Boolean check(List list) {
                p_2.g(list, "it");
                return TwoHighMoodChecker.evaluate(TwoHighMoodChecker.this, list);
            }

            @Override  // kotlin.jvm.functions.Function1
            public Object invoke(Object o) {
                return this.check(((List)o));
            }
        }

        kotlin.jvm.functions.Function1 mapper = new HasTwoHighMoods();
        Single result = assessments.map((Object value) -> TwoHighMoodChecker.observeHighMoodTwice$lambda$0(mapper, value));
        p_2.f(result, "map(...)");
        return result;
    }

    /**
     * Orders entries only by their date-time values, compared through a helper; the mood score
     * plays no part in this ordering.
     */
    public static final class ScoreComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return cz.a_2.e((((MoodEntry)first).getDateTime()), (((MoodEntry)second).getDateTime()));
        }
    }

}
