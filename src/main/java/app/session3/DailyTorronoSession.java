/*
 * Result of buildSessionData: a description id, the reflection graph and the matched premium
 * session, if any. Equality covers all three fields.
 */
package app.session3;

import app.graph.Graph;
import kotlin.jvm.internal.Intrinsics;

public final class DailyTorronoSession {
    /**
     * Holds either the premium session's description or a fixed fallback id when no session
     * matched.
     */
    private final int description;
    private final Graph reflection;
    /**
     * Null when no premium session id was set or no catalog entry matched.
     */
    private final DailyTorronoPremiumSession premiumSession;

    public DailyTorronoSession(int i, Graph graph, DailyTorronoPremiumSession dailyTorronoPremiumSession) {
        this.description = i;
        this.reflection = graph;
        this.premiumSession = dailyTorronoPremiumSession;
    }

    public final int getDescription() {
        return this.description;
    }

    public final DailyTorronoPremiumSession getPremiumSession() {
        return this.premiumSession;
    }

    public final Graph getReflection() {
        return this.reflection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTorronoSession)) {
            return false;
        }
        DailyTorronoSession dailyTorronoSession = (DailyTorronoSession) obj;
        if (this.description != dailyTorronoSession.description || !Intrinsics.areEqual(this.reflection, dailyTorronoSession.reflection) || !Intrinsics.areEqual(this.premiumSession, dailyTorronoSession.premiumSession)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.description * 31;
        Graph graph = this.reflection;
        // A null graph or null premium session hashes as 0 without throwing. For example,
        // description 5 with both fields null gives 5*31=155, then 155*31=4805.
        int i2 = (i + (graph == null ? 0 : graph.hashCode())) * 31;
        DailyTorronoPremiumSession dailyTorronoPremiumSession = this.premiumSession;
        return i2 + (dailyTorronoPremiumSession != null ? dailyTorronoPremiumSession.hashCode() : 0);
    }

    public final String toString() {
        return "DailyTorronoSession(description=" + this.description + ", reflection=" + this.reflection + ", premiumSession=" + this.premiumSession + ')';
    }
}
