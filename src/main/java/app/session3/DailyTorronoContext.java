/*
 * Carries what DailyTorronoSessionStream needs to build one day's session: the reflection and task
 * flavors, flags for which steps to run, the premium session id with its lock and completion
 * state, the life categories and a Random. No field can change after construction. equals and
 * hashCode cover all twelve fields in declaration order, including the Random, so two contexts
 * match only if their Random values match too.
 */
package app.session3;

import java.util.List;
import nz.p_2;
import kotlin.random.Random;

public final class DailyTorronoContext {

    /**
     * Compared by reference in equals, like the other two flavor fields. hashCode dereferences it
     * without a null check.
     */
    private final SessionMode reflectionType;
    private final Phase weeklyReflectionFlavor;
    private final TimeOfDay taskSuggestionsFlavor;
    private final boolean shouldDoBelroDor;
    private final boolean shouldDoWeeklyReflection;
    /**
     * Copied unchanged into CurrentDailyTorronoSession by
     * DailyTorronoSessionStream.buildSessionData.
     */
    private final boolean hasInteractedWithDailyTorrono;
    /**
     * The only reference field not passed to p_2.g. hashCode treats a null id as 0.
     */
    private final String premiumSessionId;
    private final boolean isPremiumSessionLocked;
    /**
     * The reference is stored as given, so later changes to the caller's list show up here and in
     * equals and hashCode.
     */
    private final List lifeCategories;
    /**
     * This flag and reflectionCompletedToday decide isCompleted in
     * DailyTorronoSessionStream.buildSessionData.
     */
    private final boolean premiumSessionCompletedToday;
    private final boolean reflectionCompletedToday;
    /**
     * Returned by getRandom and included in equals, hashCode and toString like any other field.
     */
    private final Random random;

    public DailyTorronoContext(
            SessionMode reflectionType,
            Phase weeklyReflectionFlavor,
            TimeOfDay taskSuggestionsFlavor,
            boolean shouldDoBelroDor,
            boolean shouldDoWeeklyReflection,
            boolean hasInteractedWithDailyTorrono,
            String premiumSessionId,
            boolean isPremiumSessionLocked,
            List lifeCategories,
            boolean premiumSessionCompletedToday,
            boolean reflectionCompletedToday,
            Random random) {
        // p_2.g is called on the five reference parameters that hashCode dereferences.
        // premiumSessionId is treated as nullable instead.
        p_2.g(reflectionType, "reflectionType");
        p_2.g(weeklyReflectionFlavor, "weeklyReflectionFlavor");
        p_2.g(taskSuggestionsFlavor, "taskSuggestionsFlavor");
        p_2.g(lifeCategories, "lifeCategories");
        p_2.g(random, "random");
        this.reflectionType = reflectionType;
        this.weeklyReflectionFlavor = weeklyReflectionFlavor;
        this.taskSuggestionsFlavor = taskSuggestionsFlavor;
        this.shouldDoBelroDor = shouldDoBelroDor;
        this.shouldDoWeeklyReflection = shouldDoWeeklyReflection;
        this.hasInteractedWithDailyTorrono = hasInteractedWithDailyTorrono;
        this.premiumSessionId = premiumSessionId;
        this.isPremiumSessionLocked = isPremiumSessionLocked;
        this.lifeCategories = lifeCategories;
        this.premiumSessionCompletedToday = premiumSessionCompletedToday;
        this.reflectionCompletedToday = reflectionCompletedToday;
        this.random = random;
    }

    public final boolean hasInteractedWithDailyTorrono() {
        return hasInteractedWithDailyTorrono;
    }

    public final List getLifeCategories() {
        return lifeCategories;
    }

    public final boolean isPremiumSessionCompletedToday() {
        return premiumSessionCompletedToday;
    }

    public final String getPremiumSessionId() {
        return premiumSessionId;
    }

    public final Random getRandom() {
        return random;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. A different class, or null, fails the instanceof
        // check.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyTorronoContext)) {
            return false;
        }
        DailyTorronoContext that = (DailyTorronoContext) other;
        // Fields are checked in declaration order and the first mismatch returns false. The id,
        // list and Random go through p_2.b, and the rest use != directly.
        if (reflectionType != that.reflectionType) {
            return false;
        }
        if (weeklyReflectionFlavor != that.weeklyReflectionFlavor) {
            return false;
        }
        if (taskSuggestionsFlavor != that.taskSuggestionsFlavor) {
            return false;
        }
        if (shouldDoBelroDor != that.shouldDoBelroDor) {
            return false;
        }
        if (shouldDoWeeklyReflection != that.shouldDoWeeklyReflection) {
            return false;
        }
        if (hasInteractedWithDailyTorrono != that.hasInteractedWithDailyTorrono) {
            return false;
        }
        if (!p_2.b(premiumSessionId, that.premiumSessionId)) {
            return false;
        }
        if (isPremiumSessionLocked != that.isPremiumSessionLocked) {
            return false;
        }
        if (!p_2.b(lifeCategories, that.lifeCategories)) {
            return false;
        }
        if (premiumSessionCompletedToday != that.premiumSessionCompletedToday) {
            return false;
        }
        if (reflectionCompletedToday != that.reflectionCompletedToday) {
            return false;
        }
        if (!p_2.b(random, that.random)) {
            return false;
        }
        return true;
    }

    public final boolean isReflectionCompletedToday() {
        return reflectionCompletedToday;
    }

    public final SessionMode getReflectionType() {
        return reflectionType;
    }

    public final boolean shouldDoBelroDor() {
        return shouldDoBelroDor;
    }

    @Override
    public int hashCode() {
        // Equals the usual hash = hash * 31 + field fold over all fields, with some
        // multiplications moved forward: (h * 31 + w) * 31, then += t, gives h*31*31 + w*31 + t.
        // With hashes 1, 2 and 3 for the three flavors this yields (1*31+2)*31+3 = 1026. Int
        // overflow simply wraps.
        int hash = reflectionType.hashCode();
        hash = (hash * 31 + weeklyReflectionFlavor.hashCode()) * 31;
        hash += taskSuggestionsFlavor.hashCode();
        hash = (hash * 31 + Boolean.hashCode(shouldDoBelroDor)) * 31;
        hash += Boolean.hashCode(shouldDoWeeklyReflection);
        hash = (hash * 31 + Boolean.hashCode(hasInteractedWithDailyTorrono)) * 31;

        String s = this.premiumSessionId;
        // A null premiumSessionId adds 0. The id and the five fields after it continue the same
        // fold, ending with random.
        return (((((hash + (s == null ? 0 : s.hashCode())) * 31
                + Boolean.hashCode(isPremiumSessionLocked)) * 31
                + lifeCategories.hashCode()) * 31
                + Boolean.hashCode(premiumSessionCompletedToday)) * 31
                + Boolean.hashCode(reflectionCompletedToday)) * 31
                + random.hashCode();
    }

    public final boolean shouldDoWeeklyReflection() {
        return shouldDoWeeklyReflection;
    }

    public final TimeOfDay getTaskSuggestionsFlavor() {
        return taskSuggestionsFlavor;
    }

    public final Phase getWeeklyReflectionFlavor() {
        return weeklyReflectionFlavor;
    }

    public final boolean isPremiumSessionLocked() {
        return isPremiumSessionLocked;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order. lifeCategories and random appear through
        // their own toString.
        return "DailyTorronoContext(reflectionType=" + reflectionType + ", weeklyReflectionFlavor=" + weeklyReflectionFlavor + ", taskSuggestionsFlavor=" + taskSuggestionsFlavor + ", shouldDoBelroDor=" + shouldDoBelroDor + ", shouldDoWeeklyReflection=" + shouldDoWeeklyReflection + ", hasInteractedWithDailyTorrono=" + hasInteractedWithDailyTorrono + ", premiumSessionId=" + premiumSessionId + ", isPremiumSessionLocked=" + isPremiumSessionLocked + ", lifeCategories=" + lifeCategories + ", premiumSessionCompletedToday=" + premiumSessionCompletedToday + ", reflectionCompletedToday=" + reflectionCompletedToday + ", random=" + random + ")";
    }
}
