/*
 * Holds a CreateBelroDorNodeState built from the life categories with an empty ratings map, and
 * swaps in whatever withRatings returns each time ratings arrive. buildResult reads the latest
 * state at call time, while buildSnapshot rebuilds the screen input from the categories alone, so
 * the snapshot carries no ratings.
 */
package app.assessment;

import app.session3.AssessmentInput;

import java.util.List;
import java.util.Map;

import nz.Intrinsics;

public final class BelroDorInterpreter extends CountedStep {
    private final List lifeCategories;
    private CreateBelroDorNodeState interpreterState;

    public BelroDorInterpreter(List lifeCategories) {
        Intrinsics.g(lifeCategories, "lifeCategories");
        this.lifeCategories = lifeCategories;
        this.interpreterState = new CreateBelroDorNodeState(lifeCategories, kotlin.collections.MapsKt.emptyMap());
    }

    @Override
    public void setRatings(Map ratings) {
        Intrinsics.g(ratings, "ratings");
        this.interpreterState = this.interpreterState.withRatings(ratings);
    }

    @Override
    public DailyAction buildResult() {
        return this.interpreterState.toRatedAssessment();
    }

    /**
     * Hint and extra are fixed singleton events, whatever the state.
     */
    @Override
    public ContentEvent.Back buildHint() {
        return ContentEvent.Back.INSTANCE;
    }

    @Override
    public AssessmentInput.CreateBelroDor buildSnapshot() {
        return new AssessmentInput.CreateBelroDor(this.lifeCategories);
    }

    @Override
    public ContentEvent.Dismiss buildExtra() {
        return ContentEvent.Dismiss.INSTANCE;
    }
}
