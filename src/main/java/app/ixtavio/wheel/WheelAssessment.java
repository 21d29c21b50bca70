/*
 * Immutable record of one assessment, holding its id, its creation time and a map from category id
 * to rating, with value equality over all three. LifeWheelCatalog.toBelroDor reads this map with
 * the catalog's category keys to build a BelroDor.
 */
package app.ixtavio.wheel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Ratings keyed by category id. toBelroDor needs all eight catalog keys to be present.
 */
public final class WheelAssessment {
    private final DateTime createdAt;
    private final String id;
    /**
     * The constructor keeps the given map reference rather than a copy, and getRatings returns
     * that same map.
     */
    private final Map<String, Integer> ratings;

    public WheelAssessment(String id, DateTime createdAt, Map<String, Integer> ratings) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(ratings, "ratings");
        this.id = id;
        this.createdAt = createdAt;
        this.ratings = ratings;
    }

    public final DateTime getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final Map<String, Integer> getRatings() {
        return this.ratings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WheelAssessment)) {
            return false;
        }
        WheelAssessment wheelAssessment = (WheelAssessment) other;
        if (!Intrinsics.areEqual(this.id, wheelAssessment.id)) {
            return false;
        }
        // Map equality compares keys and values and ignores entry order, so two assessments with
        // the same ratings built in different orders are equal.
        return Intrinsics.areEqual(this.createdAt, wheelAssessment.createdAt) && Intrinsics.areEqual(this.ratings, wheelAssessment.ratings);
    }

    @Override
    public int hashCode() {
        return (((this.id.hashCode() * 31) + this.createdAt.hashCode()) * 31) + this.ratings.hashCode();
    }

    @Override
    public String toString() {
        return "WheelAssessment(id=" + this.id + ", createdAt=" + this.createdAt + ", ratings=" + this.ratings + ')';
    }
}
