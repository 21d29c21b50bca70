/*
 * Walks a graph of steps with a cursor, building one interpreter per vertex the first time it is
 * reached and caching it so its state survives later visits. A move forward or back is first
 * offered to the current vertex's interpreter. Only when that interpreter reports no screen does
 * the cursor move to the neighbouring vertex, and the events logged by both interpreters are
 * merged. Moves return no actions until the cursor cannot advance any further. At that point the
 * results of every cached interpreter are collected. The input setters always act on the
 * interpreter for the vertex the cursor currently points at.
 */
package app.assessment

import app.common.FormattedStringProvider
import app.common.TextOrResId
import app.common.ResourceTextKt
import app.graph.Annotation.NotesAnnotation
import app.graph.Annotation.RatingsAnnotation
import app.graph.Annotation.TagsAnnotation
import app.graph.Graph
import app.graph.GraphWalker
import app.graph.Node
import app.graph.NodeVertex
import app.ixtavio.wheel.WheelCategory
import org.joda.time.LocalTime

class DailyGraphInterpreter(
    private val graph: Graph,
    private val moodTags: List<String>,
    private val lifeCategories: List<WheelCategory>,
    private val stringResources: FormattedStringProvider,
): Step() {

    /**
     * Keyed by vertex and never cleared here, so results() also includes vertices the user later
     * stepped back past. Being a mutableMapOf, it iterates in first-visit order.
     */
    private val nodeStates = mutableMapOf<Any, Step>()
    /**
     * Starts at graph.start; current is the vertex every setter and move works on.
     */
    private val cursor = GraphWalker(graph.graph, graph.start)

    /**
     * Labels are resolved once, when the interpreter is built, and stay cached with it afterwards.
     */
    private fun buildNodeState(vertex: NodeVertex): Step {
        return when (val node = vertex.node) {
            is app.graph.Step.VideoStep -> {
                // A video is treated as a step spanning from 0 ms to the video's duration in
                // milliseconds.
                NodeStep(
                    node,
                    0L,
                    node.videoData.durationMillis
                )
            }
            is app.graph.Step.FreeTextStep -> FreeTextInterpreter(
                node.title.resolve(),
                node.hint.resolve(),
                node.action,
            )
            is app.graph.Step.EndStep -> BelroDorInterpreter(
                lifeCategories
            )
            is app.graph.Step.CalraLiaStep -> MoodTreeInterpreter(
                node.defaultNotes?.resolve(),
                node.nodes.map {
                    // Each annotation becomes one sub-step, in the same order, and a missing or
                    // unresolvable title or hint falls back to a fixed string resource.
                    when(it) {
                        is RatingsAnnotation -> CreateCalraLiaNodeState.Step.Ratings(
                            title = it.title.resolve(
                                default = 2131952661
                            ),
                        )
                        is TagsAnnotation -> CreateCalraLiaNodeState.Step.Tags(
                            title = it.title.resolve(
                                default = 2131952662
                            ),
                        )
                        is NotesAnnotation -> CreateCalraLiaNodeState.Step.Notes(
                            title = it.title.resolve(
                                default = 2131952655
                            ),
                            hint = it.hint.resolve(
                                default = 2131952654
                            ),
                        )
                    }
                },
                moodTags,
            )
            is app.graph.Step.SingleChoiceStep -> SingleChoiceStep(
                node.title.resolve(),
                node.subtitle?.resolve(),
                node.action,
                node.options.map {
                    // Only the label is resolved; the id, icon and tint are passed through
                    // unchanged.
                    InterpreterOption(
                        it.id,
                        it.iconResourceId,
                        it.iconTintColor,
                        it.label.resolve()
                    )
                }
            )
            is app.graph.Step.MultiChoiceStep -> MultiChoiceStep(
                node.title.resolve(),
                node.userCanAddItems,
                node.action,
                node.options.map {
                    InterpreterOption(
                        it.id,
                        it.iconResourceId,
                        it.iconTintColor,
                        it.label.resolve()
                    )
                }
            )
        }
    }

    /**
     * Keys are typed Any, but the first lookup casts to NodeVertex, so passing anything else fails
     * with a ClassCastException.
     */
    private fun getOrBuildNode(node: Any): Step {
        if (!nodeStates.containsKey(node)) {
            nodeStates[node] = buildNodeState(node as NodeVertex)
        }
        // This cannot be null because the key is inserted just above when it is absent.
        return nodeStates[node]!!
    }

    /**
     * The result is nullable, so callers either accept null or use the defaulting overload below.
     */
    private fun TextOrResId.resolve(): String? {
        return ResourceTextKt.resolveFormatted(stringResources, this)
    }

    // Falls back to the given string resource when the text is missing or cannot be resolved
    private fun TextOrResId?.resolve(default: Int): String {
        return this?.resolve() ?: stringResources.getString(default)
    }

    /**
     * Unlike forward, the previous vertex's interpreter is asked to go back rather than reset. Its
     * events are appended after those of the interpreter being left.
     */
    override fun back(): InternalInterpreterState {
        var updatedState = getOrBuildNode(cursor.current).back()
        val loggedEvents = updatedState.loggedEvents
        return when {
            // The current interpreter still has a screen, so the move stays inside this vertex.
            updatedState.currentScreen != null -> {
                updatedState.copy(
                    actions = emptyList(),
                    loggedEvents = loggedEvents
                )
            }
            else -> {
                // A null from the cursor means there is no earlier vertex, so a state with no
                // screen and only the events logged so far is returned.
                cursor.back()?.let {
                    updatedState = getOrBuildNode(it).back()
                    updatedState.copy(
                        actions = emptyList(),
                        loggedEvents = loggedEvents + updatedState.loggedEvents
                    )
                } ?: InternalInterpreterState(
                    loggedEvents = loggedEvents,
                    currentScreen = null
                )
            }
        }
    }

    /**
     * For example, if A's forward() returns no screen with events [e1] and the cursor advances to
     * B, whose reset() returns screen S with events [e2], the result is screen S, no actions and
     * events [e1, e2].
     */
    override fun forward(): InternalInterpreterState {
        var updatedState = getOrBuildNode(cursor.current).forward()
        val loggedEvents = updatedState.loggedEvents
        return when {
            updatedState.currentScreen != null -> {
                updatedState.copy(
                    actions = emptyList(),
                    loggedEvents = loggedEvents
                )
            }
            else -> {
                // When the cursor cannot advance, the flow is finished: the actions are the
                // results of every cached interpreter, cast to DailyAction.
                cursor.advance()?.let {
                    updatedState = getOrBuildNode(it).reset()
                    updatedState.copy(
                        actions = emptyList(),
                        loggedEvents = loggedEvents + updatedState.loggedEvents
                    )
                } ?: InternalInterpreterState(
                    actions = results() as List<DailyAction>,
                    loggedEvents = loggedEvents,
                    currentScreen = null
                )
            }
        }
    }

    /**
     * The cursor returns to its start vertex, and unlike forward and back, the actions that
     * interpreter reports are passed through unchanged.
     */
    override fun reset(): InternalInterpreterState {
        val updatedState = getOrBuildNode(cursor.reset()).reset()
        return InternalInterpreterState(
            loggedEvents = updatedState.loggedEvents,
            currentScreen = updatedState.currentScreen,
            actions = updatedState.actions,
        )
    }

    /**
     * Setters target the vertex current at call time, so they must be called before a move that
     * changes it.
     */
    override fun setItems(items: List<Any?>) {
        getOrBuildNode(cursor.current).setItems(items)
    }

    override fun setText(input: String) {
        getOrBuildNode(cursor.current).setText(input)
    }

    override fun setRatings(ratings: Map<Any?, Any?>) {
        getOrBuildNode(cursor.current).setRatings(ratings)
    }

    override fun setSelectedIndex(i: Int) {
        getOrBuildNode(cursor.current).setSelectedIndex(i)
    }

    override fun setCandidates(items: List<Any?>) {
        getOrBuildNode(cursor.current).setCandidates(items)
    }

    override fun setStartTime(time: LocalTime) {
        getOrBuildNode(cursor.current).setStartTime(time)
    }

    override fun setEndTime(time: LocalTime) {
        getOrBuildNode(cursor.current).setEndTime(time)
    }

    /**
     * Interpreters are concatenated in the map's iteration order, so earlier-visited vertices
     * contribute first.
     */
    override fun results(): List<Any?> = nodeStates.values.flatMap { it.results() }

    /**
     * The cursor's vertex is cast to Node, and the getter throws if it is not one.
     */
    val currentVertex: Node
        get() = cursor.current as Node

    private val startNodeId = InterpreterStepsKt.countStepsUntilDefault(graph, null, null, 3, null)
}
