/*
 * Immutable value holding a session's id, its Graph, an int description and a duration in minutes.
 * Two instances are equal exactly when all four fields match, with id and graph compared by their
 * own equals. hashCode mixes the same four fields, so equal instances hash alike. id and graph are
 * checked non-null at construction.
 */
package app.session3;

import app.graph.Graph;
import kotlin.jvm.internal.Intrinsics;

public final class DailyTorronoPremiumSession {
    private final int description;
    private final int durationMinutes;
    private final Graph graph;
    private final String id;

    public DailyTorronoPremiumSession(String id, Graph graph, int description, int durationMinutes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(graph, "graph");
        this.id = id;
        this.graph = graph;
        this.description = description;
        this.durationMinutes = durationMinutes;
    }

    public final String getId() {
        return this.id;
    }

    public final Graph getGraph() {
        return this.graph;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTorronoPremiumSession)) {
            return false;
        }
        DailyTorronoPremiumSession dailyPremiumSession = (DailyTorronoPremiumSession) obj;
        return Intrinsics.areEqual(this.id, dailyPremiumSession.id) && Intrinsics.areEqual(this.graph, dailyPremiumSession.graph) && this.description == dailyPremiumSession.description && this.durationMinutes == dailyPremiumSession.durationMinutes;
    }

    public int hashCode() {
        // Standard 31-multiplier chain with wrapping int overflow. For example, id and graph
        // hashes of 1 and 2 with values 3 and 4 give ((1·31+2)·31+3)·31+4 = 31810.
        return (((((this.id.hashCode() * 31) + this.graph.hashCode()) * 31) + Integer.hashCode(this.description)) * 31) + Integer.hashCode(this.durationMinutes);
    }

    public String toString() {
        return "DailyTorronoPremiumSession(id=" + this.id + ", graph=" + this.graph + ", description=" + this.description + ", durationMinutes=" + this.durationMinutes + ")";
    }

    public final int getDescription() {
        return this.description;
    }
}
