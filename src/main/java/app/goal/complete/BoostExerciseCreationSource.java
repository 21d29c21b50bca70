/*
 * Immutable value recording that an exercise goal came from a boost, with its exercise, boost and
 * language ids. CreateGoalFromTemplateUseCase.logEvent turns it into a BOOST analytics event.
 * equals, hashCode and toString use all three ids.
 */
package app.goal.complete;

import kotlin.jvm.internal.Intrinsics;

public final class BoostExerciseCreationSource extends OrganizationGoalsState {
    private final String exerciseId;
    private final String boostId;
    private final String languageId;

    /**
     * All three ids are required. A null argument fails the checks below with an exception naming
     * that parameter, so the getters never return null.
     */
    public BoostExerciseCreationSource(String exerciseId, String boostId, String languageId) {
        super();
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        Intrinsics.checkNotNullParameter(boostId, "boostId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.exerciseId = exerciseId;
        this.boostId = boostId;
        this.languageId = languageId;
    }

    @Override
    public String getExerciseId() {
        return this.exerciseId;
    }

    public final String getBoostId() {
        return this.boostId;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A LessonExerciseCreationSource with the same exercise and language ids is never equal to
        // this, because the class check fails first.
        if (!(other instanceof BoostExerciseCreationSource)) {
            return false;
        }
        BoostExerciseCreationSource boostExerciseCreationSource = (BoostExerciseCreationSource) other;
        if (!Intrinsics.areEqual(this.exerciseId, boostExerciseCreationSource.exerciseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boostId, boostExerciseCreationSource.boostId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, boostExerciseCreationSource.languageId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes in field order with multiplier 31, consistent with equals. For
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026; with real string hashes, int
        // overflow simply wraps.
        return (((this.exerciseId.hashCode() * 31) + this.boostId.hashCode()) * 31) + this.languageId.hashCode();
    }

    @Override
    public String toString() {
        return "BoostExerciseCreationSource(exerciseId=" + this.exerciseId + ", boostId=" + this.boostId + ", languageId=" + this.languageId + ')';
    }
}
