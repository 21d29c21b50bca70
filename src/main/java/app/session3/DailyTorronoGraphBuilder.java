/*
 * Builds the question graph for a daily session. buildSessionData looks up an optional premium
 * session by id and scans its graph with three step predicates. It then builds either the initial
 * graph or a generic graph whose sections depend on those results and on context flags, and wraps
 * the result in a DailyTorronoSession. The add helpers append titled items, single-choice groups
 * and multi-choice lists to a GraphBuilder. Every random pick shuffles with the context's random
 * source, so changing the order of these calls changes which prompts are picked from the same
 * source.
 */
package app.session3;

import app.graph.Graph;
import app.graph.GraphBuilder;
import app.graph.GraphKt;
import app.graph.Marker;
import app.graph.Log2;
import app.graph.Transition2;
import app.ixtavio.wheel.LifeWheelCatalog;
import app.ixtavio.wheel.WheelCategory;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DailyTorronoGraphBuilder {

    /**
     * Adds one titled item whose first id is picked at random from the question id list; see
     * addIntroHeader.
     */
    public static final void addRandomNavigationQuestion(GraphBuilder graphBuilder, DailyTorronoContext dailyTorronoContext) {
        addIntroHeader(graphBuilder, dailyTorronoContext);
    }

    /**
     * Adds one titled item picked at random from a list that depends on the weekly reflection
     * phase; see addProgressHeader.
     */
    public static final void addProgressQuestion(GraphBuilder graphBuilder, DailyTorronoContext dailyTorronoContext) {
        addProgressHeader(graphBuilder, dailyTorronoContext);
    }

    /**
     * The initial graph holds a single option group whose choice is logged under the id
     * initial-question, with one branch per survey answer.
     */
    private static final Graph createInitialGraph(final DailyTorronoContext context) {
        return GraphKt.buildGraph(new Function1() {
            public final void build(GraphBuilder graphBuilder) {
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
                graphBuilder.addOptionGroup(2131951919, 2131951918, new Function1() {
                    public final void build(GraphBuilder.BranchBuilder singleChoiceBuilder) {
                        Intrinsics.checkNotNullParameter(singleChoiceBuilder, "$this$singleChoice");
                        singleChoiceBuilder.setAction(new Log2.IdLog("initial-question"));
                        LifeSurveyQuestions.Companion companion = LifeSurveyQuestions.Companion;
                        // Shuffled answers followed by the trailing answer
                        for (LifeSurveyQuestions.Answer answer : (List<LifeSurveyQuestions.Answer>) CollectionsKt.plus((Collection) CollectionsKt.shuffled((Iterable) companion.getAnswers(), context.getRandom()), companion.getTrailingAnswer())) {
                            // Each answer becomes a branch keyed by its id, with its label and
                            // icon. The trailing answer is appended after shuffling, so it is
                            // always the last branch.
                            GraphBuilder.BranchBuilder.addBranchDefault(singleChoiceBuilder, answer.getId(), answer.getLabel(), null, answer.getIconResourceId(), null, null, 52, null);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        build((GraphBuilder.BranchBuilder) obj);
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Object invoke(Object obj) {
                build((GraphBuilder) obj);
                return Unit.INSTANCE;
            }
        });
    }

    private static final Graph createGenericGraph(final DailyTorronoContext context, final boolean isLocked, final boolean hasMultiChoice, boolean isTerminationStep) {
        // True only when this is not a termination step and the context's shouldDoBelroDor is
        // true. For example, isTerminationStep false with shouldDoBelroDor true gives true, while
        // isTerminationStep true gives false whatever the context says.
        final boolean shouldPlayFirstVideo = (isTerminationStep || !context.shouldDoBelroDor()) ? false : true;
        return GraphKt.buildGraph(new Function1() {
            public final void build(GraphBuilder graphBuilder) {
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
                if (shouldPlayFirstVideo) {
                    // In this case finish() is called before the titled item is added, and the
                    // question at the next check is skipped.
                    graphBuilder.finish();
                    DailyTorronoGraphBuilder.addTitledItem(graphBuilder, 2131951901, 2131951900);
                }
                // The default option block is added to every generic graph, whatever the flags.
                graphBuilder.addBlock(CreateCalraLiaBlock.INSTANCE);
                // The question is added only when shouldPlayFirstVideo is false and either
                // isLocked is false or the premium session is locked. Example: a premium graph
                // with a finishing free-text step (isLocked true) on an unlocked session gets no
                // question. Weekly reflection chooses the progress header; otherwise the random
                // intro header is used.
                if (!shouldPlayFirstVideo && (!isLocked || context.isPremiumSessionLocked())) {
                    if (context.shouldDoWeeklyReflection()) {
                        DailyTorronoGraphBuilder.addProgressQuestion(graphBuilder, context);
                    } else {
                        DailyTorronoGraphBuilder.addRandomNavigationQuestion(graphBuilder, context);
                    }
                }
                // Suggestions are left out only when the premium graph lets users add items and
                // the premium session is not locked.
                if (!hasMultiChoice || context.isPremiumSessionLocked()) {
                    DailyTorronoGraphBuilder.addSuggestions(graphBuilder, context);
                }
            }

            @Override
            public Object invoke(Object obj) {
                build((GraphBuilder) obj);
                return Unit.INSTANCE;
            }
        });
    }

    // Looks up the premium session factory registered under the given id and applies it to the context.
    private static final DailyTorronoPremiumSession findWidget(String str, DailyTorronoContext dailyTorronoContext) {
        Object entry;
        // Linear scan of the day catalog's id and factory pairs. The first pair whose key equals
        // the id wins, so later duplicates are never reached.
        Iterator it = ((Iterable) DayCatalog.getDays()).iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = it.next();
            if (Intrinsics.areEqual(((Pair) entry).getFirst(), str)) {
                break;
            }
        }
        Pair pair = (Pair) entry;
        // No match returns null. A match calls the factory with the context, so every lookup
        // invokes the factory again.
        if (pair != null) {
            return (DailyTorronoPremiumSession) ((Function1) pair.getSecond()).invoke(dailyTorronoContext);
        }
        return null;
    }

    /**
     * Needs a non-null context. The premium session graph is read three times, once per predicate,
     * and a null graph leaves that flag false.
     */
    public static final DailyTorronoSession buildSessionData(DailyTorronoContext context) {
        boolean any;
        boolean any2;
        boolean any3 = false;
        Intrinsics.checkNotNullParameter(context, "context");
        // With no premium session id the lookup is skipped and all three flags stay false. A
        // generic graph then always gets suggestions, and it gets the question unless
        // shouldPlayFirstVideo is true.
        DailyTorronoPremiumSession findWidget = context.getPremiumSessionId() == null ? null : findWidget(context.getPremiumSessionId(), context);
        Graph finishGraph;
        if (findWidget != null && (finishGraph = findWidget.getGraph()) != null) {
            any = finishGraph.any(FinishTransitionPredicate.INSTANCE);
        } else {
            any = false;
        }
        Graph userItemsGraph;
        if (findWidget != null && (userItemsGraph = findWidget.getGraph()) != null) {
            any2 = userItemsGraph.any(UserItemsPredicate.INSTANCE);
        } else {
            any2 = false;
        }
        if (findWidget != null) {
            Graph endStepGraph = findWidget.getGraph();
            if (endStepGraph != null) {
                any3 = endStepGraph.any(EndStepPredicate.INSTANCE);
            }
        }
        Graph graph;
        SessionMode reflectionType = context.getReflectionType();
        // The reflection type alone picks the graph; the three flags above are used only by the
        // generic graph. A null type throws before any case is tried.
        switch (reflectionType) {
            case INITIAL:
                graph = createInitialGraph(context);
                break;
            case GENERIC:
                graph = createGenericGraph(context, any, any2, any3);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The description comes from the premium session, or from a fixed fallback id when none
        // matched; the premium session itself may be null.
        return new DailyTorronoSession(findWidget != null ? findWidget.getDescription() : 2131952034, graph, findWidget);
    }

    private static final void addIntroHeader(GraphBuilder graphBuilder, DailyTorronoContext dailyTorronoContext) {
        // Shuffling the whole list and taking the first entry picks one id at random, and an empty
        // list makes first throw NoSuchElementException. The second id is fixed.
        addTitledItem(graphBuilder, ((Number) CollectionsKt.first(CollectionsKt.shuffled((Iterable) PromptStringIds.Companion.getQuestionIds(), dailyTorronoContext.getRandom()))).intValue(), 2131951910);
    }

    /**
     * Appends an action with both ids and a FinishTransition. FinishTransitionPredicate looks for
     * FinishTransition actions on free-text steps.
     */
    public static final void addTitledItem(GraphBuilder graphBuilder, int i, int i2) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        graphBuilder.addAction(i, i2, Transition2.FinishTransition.INSTANCE);
    }

    public static final void addSuggestions(GraphBuilder graphBuilder, DailyTorronoContext dailyTorronoContext) {
        List shortPromptStringIds;
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(dailyTorronoContext, "context");
        // DAY uses the short prompt list and EVENING the long one; a null flavor throws.
        TimeOfDay taskSuggestionsFlavor = dailyTorronoContext.getTaskSuggestionsFlavor();
        switch (taskSuggestionsFlavor) {
            case DAY:
                shortPromptStringIds = PromptIds.Companion.getShortPromptIds();
                break;
            case EVENING:
                shortPromptStringIds = PromptIds.Companion.getLongPromptIds();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Takes at most four shuffled prompts. With ten prompts, four random ones are shown; with
        // three, all three are shown in shuffled order.
        addMultiChoice(graphBuilder, 2131952066, CollectionsKt.take(CollectionsKt.shuffled((Iterable) shortPromptStringIds, dailyTorronoContext.getRandom()), 4));
    }

    public static final void addSingleChoiceQuestions(GraphBuilder graphBuilder, final DailyTorronoContext dailyTorronoContext) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(dailyTorronoContext, "context");
        // Adds one branch per life category, in the order getLifeCategories returns them; the
        // choice is logged with the empty log.
        graphBuilder.addOptionGroup(2131952184, 2131952183, new Function1() {
            public final void build(GraphBuilder.BranchBuilder singleChoiceBuilder) {
                Intrinsics.checkNotNullParameter(singleChoiceBuilder, "$this$singleChoice");
                singleChoiceBuilder.setAction(Log2.EmptyLog.INSTANCE);
                for (WheelCategory category : (List<WheelCategory>) dailyTorronoContext.getLifeCategories()) {
                    // Icon and color are looked up by category id, and an id missing from either
                    // catalog map gives null for that field.
                    GraphBuilder.BranchBuilder.addBranchDefault(singleChoiceBuilder, category.getId(), null, category.getTitle(), (Integer) LifeWheelCatalog.getCategoryIcons().get(category.getId()), (Integer) LifeWheelCatalog.getCategoryColors().get(category.getId()), null, 34, null);
                }
            }

            @Override
            public Object invoke(Object obj) {
                build((GraphBuilder.BranchBuilder) obj);
                return Unit.INSTANCE;
            }
        });
    }

    public static final void addMultiChoice(GraphBuilder graphBuilder, int i, final List list) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(list, "suggestions");
        graphBuilder.addOptions(i, new Function1() {
            public final void build(GraphBuilder.OptionGroupBuilder optionGroupBuilder) {
                Intrinsics.checkNotNullParameter(optionGroupBuilder, "$this$multiChoice");
                // The selection is set to the start marker, and more than one option may be
                // selected.
                optionGroupBuilder.setSelection(Marker.StartMarker.INSTANCE);
                optionGroupBuilder.setMultiSelect(true);
                int i2 = 0;
                for (Object obj : list) {
                    int i3 = i2 + 1;
                    // Guards the position counter against int overflow.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    int intValue = ((Number) obj).intValue();
                    // Option ids come from list position, not from the prompt. For prompts [p, q]
                    // the ids are suggestion-0 for p and suggestion-1 for q, so after shuffling
                    // the same id can name a different prompt in another session.
                    GraphBuilder.OptionGroupBuilder.addOptionDefault(optionGroupBuilder, "suggestion-" + i2, intValue, null, null, null, 28, null);
                    i2 = i3;
                }
            }

            @Override
            public Object invoke(Object obj) {
                build((GraphBuilder.OptionGroupBuilder) obj);
                return Unit.INSTANCE;
            }
        });
    }

    private static final void addProgressHeader(GraphBuilder graphBuilder, DailyTorronoContext dailyTorronoContext) {
        List ratingLabelStringIds;
        Phase weeklyReflectionFlavor = dailyTorronoContext.getWeeklyReflectionFlavor();
        // BEGINNING picks from life category ids, MIDDLE from rating labels and END from mood
        // labels. One id is then chosen at random as in addIntroHeader, and an empty list throws.
        switch (weeklyReflectionFlavor) {
            case BEGINNING:
                ratingLabelStringIds = PromptStringIds.Companion.getLifeCategoryIds();
                break;
            case MIDDLE:
                ratingLabelStringIds = PromptStringIds.Companion.getRatingLabelIds();
                break;
            case END:
                ratingLabelStringIds = PromptStringIds.Companion.getMoodLabelIds();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        addTitledItem(graphBuilder, ((Number) CollectionsKt.first(CollectionsKt.shuffled((Iterable) ratingLabelStringIds, dailyTorronoContext.getRandom()))).intValue(), 2131951910);
    }
}
