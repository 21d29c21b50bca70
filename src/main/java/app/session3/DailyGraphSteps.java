package app.session3;

import app.graph.GraphBuilder;
import java.util.List;

/**
 * The day scripts' shared steps. They are DailyTorronoGraphBuilder's steps under the names the
 * day scripts call: the multi-select choice, the task suggestions that close a day, and the life
 * wheel question that follows a day's first video.
 */
public final class DailyGraphSteps {

    public static final void addMultiChoice(GraphBuilder graphBuilder, int questionRes, List optionIds) {
        DailyTorronoGraphBuilder.addMultiChoice(graphBuilder, questionRes, optionIds);
    }

    public static final void addClosingSteps(GraphBuilder graphBuilder, DailyTorronoContext context) {
        DailyTorronoGraphBuilder.addSuggestions(graphBuilder, context);
    }

    public static final void addFollowUpSteps(GraphBuilder graphBuilder, DailyTorronoContext context) {
        DailyTorronoGraphBuilder.addSingleChoiceQuestions(graphBuilder, context);
    }
}
