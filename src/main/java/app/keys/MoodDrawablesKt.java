/*
 * Maps each of the five MoodScore values to a drawable id, taking the filled set or the outline
 * set by the flag. Both sets are numbered the same way, from 1 for SAD up to 5 for HAPPY.
 */
package app.keys;

import com.torrono.mood.R;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public abstract class MoodDrawablesKt {
    public static final int moodDrawable(MoodScore moodScore, boolean filled) {
        Intrinsics.g(moodScore, "<this>");
        // Both switches list the scores in the same order, so a score keeps its number across
        // sets; NEUTRAL, for example, gives mood_3 when filled and mood_outline_3 otherwise.
        if (filled) {
            switch (moodScore) {
                case SAD:
                    return R.drawable.mood_1;
                case DISSATISFIED:
                    return R.drawable.mood_2;
                case NEUTRAL:
                    return R.drawable.mood_3;
                case SATISFIED:
                    return R.drawable.mood_4;
                case HAPPY:
                    return R.drawable.mood_5;
                // Reached only by a constant that is not listed above; the method throws here
                // instead of returning a default id.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            switch (moodScore) {
                case SAD:
                    return R.drawable.mood_outline_1;
                case DISSATISFIED:
                    return R.drawable.mood_outline_2;
                case NEUTRAL:
                    return R.drawable.mood_outline_3;
                case SATISFIED:
                    return R.drawable.mood_outline_4;
                case HAPPY:
                    return R.drawable.mood_outline_5;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
