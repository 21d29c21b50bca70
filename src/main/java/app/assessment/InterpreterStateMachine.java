/*
 * Drives a DailyGraphInterpreter over the step graph and turns each internal state it returns into
 * an InterpreterState for callers. restart zeroes the counters, counts steps from the graph start
 * up to the first video or end step and resets the tree; nextStep and previousStep then move the
 * tree, and the update methods pass user input to it between moves. Each move first adjusts the
 * progress counters and only then builds the result, wrapping the screen as content and logging a
 * ViewScreen event tagged with the running progress count.
 */
package app.assessment;

import app.common.FormattedStringProvider;
import app.graph.Graph;
import app.graph.Node;
import app.session3.AssessmentInput;
import app.session3.QuestionType;

import az.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalTime;

import nz.Intrinsics;

public final class InterpreterStateMachine {
    /**
     * Position within the current run of answer screens; -1 after a video or BelroDor screen, so
     * the next forward move brings it back to 0.
     */
    private int currentIndex;
    /**
     * Steps from the tree's current vertex up to the next video or end step; recounted only on
     * non-answer screens and otherwise left as it was.
     */
    private int remainingSteps;
    /**
     * Counts moves across the whole run, +1 forward and -1 back; only restart resets it, not video
     * screens.
     */
    private int progressCount;
    private final Object stateId;
    private final Graph stepGraph;
    private final DailyGraphInterpreter interpreterTree;

    public InterpreterStateMachine(Object id, Graph graph, List moodTags, List lifeCategories, FormattedStringProvider stringResources) {
        Intrinsics.g(id, "id");
        Intrinsics.g(graph, "graph");
        Intrinsics.g(moodTags, "moodTags");
        Intrinsics.g(lifeCategories, "lifeCategories");
        Intrinsics.g(stringResources, "stringResources");
        this.stateId = id;
        this.stepGraph = graph;
        this.interpreterTree = new DailyGraphInterpreter(graph, moodTags, lifeCategories, stringResources);
    }

    private final InterpreterState buildResult(InternalInterpreterState internalInterpreterState) {
        VideoContent videoContent;
        QuestionType questionType;
        AssessmentInput currentScreen = internalInterpreterState.getCurrentScreen();
        // Video screens get a DailyVideoViewState, BelroDor screens are wrapped whole, and every
        // other screen gets the counters through toPendingStep.
        if (currentScreen == null) {
            videoContent = null;
        } else if (currentScreen instanceof AssessmentInput.Video) {
            videoContent = new VideoContent.LocalVideoContent(toVideoState((AssessmentInput.Video) currentScreen));
        } else if (currentScreen instanceof AssessmentInput.CreateBelroDor) {
            videoContent = new VideoContent.UrlContent(currentScreen);
        } else {
            videoContent = new VideoContent.ImageContent(toPendingStep(currentScreen));
        }
        AssessmentInput screen = internalInterpreterState.getCurrentScreen();
        if (screen instanceof AssessmentInput.Video) {
            questionType = QuestionType.VIDEO;
        } else if (screen instanceof AssessmentInput.MoodRating) {
            questionType = QuestionType.MOOD_RATING;
        } else if (screen instanceof AssessmentInput.FreeTextInput) {
            questionType = QuestionType.FREE_TEXT_INPUT;
        } else if (screen instanceof AssessmentInput.SingleChoice) {
            questionType = QuestionType.SINGLE_CHOICE;
        } else if (screen instanceof AssessmentInput.MultipleChoice) {
            questionType = QuestionType.MULTIPLE_CHOICE;
        } else if (screen instanceof AssessmentInput.GridPicker) {
            questionType = QuestionType.GRID_PICKER;
        } else if (screen instanceof AssessmentInput.CreateBelroDor) {
            questionType = QuestionType.CREATE_LIFE_ASSESSMENT;
        } else if (screen instanceof AssessmentInput.TimeRange) {
            questionType = QuestionType.NOTIFICATION_SETTINGS;
        } else {
            // Unlisted screen types and a null screen yield no QuestionType, so no ViewScreen
            // event is logged for them.
            questionType = null;
        }
        // progressCount here already includes this move, since every public move calls
        // advanceProgress before buildResult.
        List viewEvents = questionType == null ? CollectionsKt.l() : CollectionsKt.e(new ContentEvent.ViewScreen(this.progressCount, questionType));
        return new InterpreterState(videoContent, internalInterpreterState.getActions(), CollectionsKt.J0((Collection) internalInterpreterState.getLoggedEvents(), (Iterable) viewEvents));
    }

    private final DailyFlowViewState toPendingStep(AssessmentInput assessmentInput) {
        // the mask 16 leaves the fifth argument at its default value
        return new DailyFlowViewState(this.stateId, assessmentInput, this.currentIndex, this.remainingSteps, false);
    }

    /**
     * A null screen leaves every counter untouched. Example: from currentIndex 2 and progressCount
     * 5, moving forward to a video screen gives progressCount 6, currentIndex -1 and a
     * remainingSteps recount from the tree's current vertex.
     */
    private final void advanceProgress(AssessmentInput assessmentInput, int step) {
        if (assessmentInput != null) {
            this.currentIndex += step;
            this.progressCount += step;
            if (!InterpreterStepsKt.isAnswerStep(assessmentInput)) {
                this.currentIndex = -1;
                Node node = this.interpreterTree.getCurrentVertex();
                // With no current vertex, remainingSteps keeps its old value.
                if (node != null) {
                    this.remainingSteps = InterpreterStepsKt.countStepsUntil(this.stepGraph, node, StepAdvancePredicate.INSTANCE);
                }
            }
        }
    }

    private final DailyVideoViewState toVideoState(AssessmentInput.Video video) {
        return new DailyVideoViewState(video.getVideoData(), video.getPreviousVideoDurationMillis(), video.getTotalVideoDurationMillis());
    }

    /**
     * A step of -1 undoes one forward move on both counters when the back move lands on a screen.
     */
    public final InterpreterState previousStep() {
        InternalInterpreterState back = this.interpreterTree.back();
        advanceProgress(back.getCurrentScreen(), -1);
        return buildResult(back);
    }

    public final InterpreterState nextStep() {
        InternalInterpreterState forward = this.interpreterTree.forward();
        advanceProgress(forward.getCurrentScreen(), 1);
        return buildResult(forward);
    }

    /**
     * Input updates only reach the tree; counters and results change on the next move.
     */
    public final void updateItems(List items) {
        Intrinsics.g(items, "items");
        this.interpreterTree.setItems(items);
    }

    public final void updateRatings(Map ratings) {
        Intrinsics.g(ratings, "ratings");
        this.interpreterTree.setRatings(ratings);
    }

    public final void updateSelectedIndex(int index) {
        this.interpreterTree.setSelectedIndex(index);
    }

    public final void updateChoices(List items) {
        Intrinsics.g(items, "items");
        this.interpreterTree.setCandidates(items);
    }

    public final void setStartTime(LocalTime time) {
        Intrinsics.g(time, "time");
        this.interpreterTree.setStartTime(time);
    }

    public final void setEndTime(LocalTime time) {
        Intrinsics.g(time, "time");
        this.interpreterTree.setEndTime(time);
    }

    public final InterpreterState restart() {
        this.progressCount = 0;
        this.currentIndex = 0;
        // Mask bit 1 starts the count at the graph's start node, and bit 2 is clear, so
        // InteractiveStepPredicate stays the stop test.
        this.remainingSteps = InterpreterStepsKt.countStepsUntilDefault(this.stepGraph, (Node) null, InteractiveStepPredicate.INSTANCE, 1, (Object) null);
        InternalInterpreterState reset = this.interpreterTree.reset();
        // A step of 0 leaves the counts as set above unless the first screen is a video or
        // BelroDor screen, which sets currentIndex to -1 and recounts from the tree's vertex.
        advanceProgress(reset.getCurrentScreen(), 0);
        return buildResult(reset);
    }

    public final void updateInput(String input) {
        Intrinsics.g(input, "input");
        this.interpreterTree.setText(input);
    }
}
