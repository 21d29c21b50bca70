/*
 * Holds screen state with equality over all five fields. getDayId walks the optional session chain
 * to read the premium session id. The lists are kept by reference, and hashCode uses their own
 * hashCode.
 */
package app.session3;

import java.util.List;
import nz.p_2;

/**
 * Screen data built by DailyTorronoCombinerFunction. sessionData may be null, while moodTags and
 * lifeCategories pass through p_2.g.
 */
public final class DailyTorronoViewModelData {

    private final CurrentDailyTorronoSession sessionData;
    private final boolean isTrialAvailable;
    private final boolean isPremiumSessionLocked;
    private final List moodTags;
    private final List lifeCategories;

    public DailyTorronoViewModelData(CurrentDailyTorronoSession sessionData, boolean isTrialAvailable, boolean isPremiumSessionLocked, List moodTags, List lifeCategories) {
        p_2.g(moodTags, "moodTags");
        p_2.g(lifeCategories, "lifeCategories");
        this.sessionData = sessionData;
        this.isTrialAvailable = isTrialAvailable;
        this.isPremiumSessionLocked = isPremiumSessionLocked;
        this.moodTags = moodTags;
        this.lifeCategories = lifeCategories;
    }

    public final List getLifeCategories() {
        return lifeCategories;
    }

    public final List getMoodTags() {
        return moodTags;
    }

    /**
     * Returns null when there is no session data, no session or no premium session. Otherwise it
     * returns the premium session id, the same id the combiner tests against "day0" to set
     * isPremiumSessionLocked.
     */
    public final String getDayId() {
        DailyTorronoPremiumSession premiumSession;
        CurrentDailyTorronoSession currentSession = sessionData;
        if (currentSession == null) {
            return null;
        }
        DailyTorronoSession session = currentSession.getSessionData();
        if (session == null) {
            return null;
        }
        premiumSession = session.getPremiumSession();
        if (premiumSession != null) {
            return premiumSession.getId();
        }
        return null;
    }

    public final CurrentDailyTorronoSession getSessionData() {
        return sessionData;
    }

    public final boolean isPremiumSessionLocked() {
        return isPremiumSessionLocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyTorronoViewModelData)) {
            return false;
        }
        DailyTorronoViewModelData that = (DailyTorronoViewModelData) other;
        if (!p_2.b(sessionData, that.sessionData)) {
            return false;
        }
        if (isTrialAvailable != that.isTrialAvailable) {
            return false;
        }
        if (isPremiumSessionLocked != that.isPremiumSessionLocked) {
            return false;
        }
        if (!p_2.b(moodTags, that.moodTags)) {
            return false;
        }
        if (!p_2.b(lifeCategories, that.lifeCategories)) {
            return false;
        }
        return true;
    }

    public final boolean isTrialAvailable() {
        return isTrialAvailable;
    }

    @Override
    public int hashCode() {
        CurrentDailyTorronoSession currentSession = sessionData;
        // A null sessionData counts as 0, then the other four fields fold in with multiplier 31.
        // Example: null session, both flags false (Boolean.hashCode gives 1237) and two empty
        // lists (hash 1) give (((0*31+1237)*31+1237)*31+1)*31+1 = 38040256.
        int result = currentSession == null ? 0 : currentSession.hashCode();
        return (((result * 31 + Boolean.hashCode(isTrialAvailable)) * 31 + Boolean.hashCode(isPremiumSessionLocked)) * 31 + moodTags.hashCode()) * 31 + lifeCategories.hashCode();
    }

    @Override
    public String toString() {
        return "DailyTorronoViewModelData(sessionData=" + sessionData + ", isTrialAvailable=" + isTrialAvailable + ", isPremiumSessionLocked=" + isPremiumSessionLocked + ", moodTags=" + moodTags + ", lifeCategories=" + lifeCategories + ")";
    }
}
