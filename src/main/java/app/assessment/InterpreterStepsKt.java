/*
 * Static helpers that classify screens and steps and count steps along a graph traversal.
 * isAnswerStep is false only for BelroDor and video inputs and isVisibleItem only for video and
 * end steps; countStepsUntil walks Graph.traverseOptions from the given node with
 * FirstHintSelector.
 */
package app.assessment;

import app.graph.Graph;
import app.graph.Node;
import app.graph.Step;
import app.session3.AssessmentInput;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

public abstract class InterpreterStepsKt {
    public static final boolean isAnswerStep(AssessmentInput assessmentInput) {
        return isAnswerInput(assessmentInput);
    }

    public static final boolean isVisibleItem(Step step) {
        return isVisibleItemCheck(step);
    }

    private static final boolean isAnswerInput(AssessmentInput assessmentInput) {
        return !(assessmentInput instanceof AssessmentInput.CreateBelroDor) && !(assessmentInput instanceof AssessmentInput.Video);
    }

    private static final boolean isVisibleItemCheck(Step step) {
        return !(step instanceof Step.VideoStep) && !(step instanceof Step.EndStep);
    }

    /**
     * The step that satisfies until is not counted. Example: a single-choice step, a CalraLia step
     * with 3 nodes, then a video step under a video-stopping predicate count 1 + 3 = 4.
     */
    public static final int countStepsUntil(Graph graph, Node node, Function1 until) {
        Intrinsics.g(graph, "<this>");
        Intrinsics.g(until, "until");
        int count = 0;
        for (Step step : (Iterable<Step>) graph.traverseOptions(node, FirstHintSelector.INSTANCE)) {
            if (((Boolean) until.invoke(step)).booleanValue()) {
                break;
            }
            // a mood assessment counts once per node
            if (step instanceof Step.CalraLiaStep) {
                count += ((Step.CalraLiaStep) step).getNodes().size();
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * Mask bit 1 replaces node with the graph's start and bit 2 replaces until with
     * AlwaysFalsePredicate; other bits change nothing.
     */
    public static int countStepsUntilDefault(Graph graph, Node node, Function1 until, int mask, Object marker) {
        if ((mask & 1) != 0) {
            node = graph.getStart();
        }
        if ((mask & 2) != 0) {
            until = AlwaysFalsePredicate.INSTANCE;
        }
        return countStepsUntil(graph, node, until);
    }
}
