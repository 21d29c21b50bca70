package app.assessment

import app.common.FormattedStringProvider
import app.common.TextOrResId
import app.common.resolveFormattedText
import app.graph.Annotation.NotesAnnotation
import app.graph.Annotation.RatingsAnnotation
import app.graph.Annotation.TagsAnnotation
import app.graph.Graph
import app.graph.GraphWalker
import app.graph.Node
import app.graph.NodeVertex
import org.joda.time.LocalTime

/**
 * Walks the graph one node at a time, delegating input and navigation to a per-node interpreter
 * for the node under the cursor.
 */
private class DailyGraphInterpreter(
    private val graph: Graph,
    private val moodTags: List<String>,
    private val lifeCategories: List<String>,
    private val stringResources: FormattedStringProvider,
): Step() {

    /**
     * Interpreters are built on first visit and then kept, so revisiting a node reuses its state.
     * Insertion order sets the order of results.
     */
    private val nodeStates = mutableMapOf<Node, Step>()
    private val cursor = GraphWalker(graph.causality, graph.start)

    private fun buildNodeState(vertex: NodeVertex): Step {
        // As an expression, this when must map every step type to an interpreter.
        return when (val node = vertex.node) {
            is app.graph.Step.VideoStep -> {
                NodeStep(
                    node,
                    internalId = 0L,
                    externalId = node.videoData.id
                )
            }
            is app.graph.Step.FreeTextStep -> FreeTextInterpreter(
                title = node.title.resolve(),
                hint = node.hint.resolve(),
                action = node.action,
            )
            is app.graph.Step.EndStep -> BelroDorInterpreter(
                categories = lifeCategories
            )
            is app.graph.Step.CalraLiaStep -> MoodTreeInterpreter(
                note = node.defaultNotes?.resolve(),
                nodes = node.nodes.map {
                    // An annotation without a title or hint falls back to a default string
                    // resource.
                    when(it) {
                        is RatingsAnnotation -> CreateCalraLiaNodeState.Step.RatingsStep(
                            title = it.title.resolve(
                                default = 2131952661
                            ),
                        )
                        is TagsAnnotation -> CreateCalraLiaNodeState.Step.TagsStep(
                            title = it.title.resolve(
                                default = 2131952662
                            ),
                        )
                        is NotesAnnotation -> CreateCalraLiaNodeState.Step.NotesStep(
                            title = it.title.resolve(
                                default = 2131952655
                            ),
                            hint = it.hint.resolve(
                                default = 2131952654
                            ),
                        )
                    }
                },
                moodTags = moodTags,
            )
            is app.graph.Step.SingleChoiceStep -> SingleChoiceStep(
                title = node.title.resolve(),
                subtitle = node.subtitle?.resolve(),
                action = node.action,
                options = node.options.map {
                    InterpreterOption(
                        id = it.id,
                        iconRes = it.iconResourceId,
                        iconTint = it.iconTintColor,
                        label = it.label.resolve()
                    )
                }
            )
            is app.graph.Step.MultiChoiceStep -> MultiChoiceStep(
                title = node.title.resolve(),
                hasOther = node.userCanAddItems,
                action = node.action,
                options = node.options.map {
                    InterpreterOption(
                        id = it.id,
                        iconRes = it.iconResourceId,
                        iconTint = it.iconTintColor,
                        label = it.label.resolve()
                    )
                }
            )
        }
    }

    private fun getOrBuildNode(node: Node): Step {
        if (!nodeStates.containsKey(node)) {
            // Throws ClassCastException if the walker yields a node that is not a NodeVertex.
            nodeStates[node] = buildNodeState(node as NodeVertex)
        }
        return nodeStates[node]!!
    }

    private fun TextOrResId.resolve(): String? {
        return resolveFormattedText(stringResources, this)
    }

    // Falls back to the given string resource when the text is missing or cannot be resolved
    private fun TextOrResId?.resolve(default: Int): String {
        return this?.resolve() ?: stringResources.format(default)
    }

    override fun back(): InternalInterpreterState {
        // The current node steps back within itself first. The cursor leaves the node only when
        // that node has no earlier screen.
        var updatedState = getOrBuildNode(cursor.current).back()
        // Captured before updatedState is reassigned, so the events of the node being left are
        // kept alongside those of the previous node.
        val loggedEvents = updatedState.loggedEvents
        // Going back never emits actions.
        return when {
            updatedState.currentScreen != null -> {
                updatedState.copy(
                    actions = emptyList(),
                    loggedEvents = loggedEvents
                )
            }
            else -> {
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

    override fun forward(): InternalInterpreterState {
        // The cursor advances to the next node only once the current node has no later screen.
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
                cursor.advance()?.let {
                    // A newly entered node starts from reset rather than from its cached position.
                    updatedState = getOrBuildNode(it).reset()
                    updatedState.copy(
                        actions = emptyList(),
                        loggedEvents = loggedEvents + updatedState.loggedEvents
                    )
                } ?: InternalInterpreterState(
                    actions = results,
                    loggedEvents = loggedEvents,
                    currentScreen = null
                )
            }
        }
    }

    override fun reset(): InternalInterpreterState {
        // Moves the cursor to the graph start. Cached interpreters of other nodes are not cleared.
        val updatedState = getOrBuildNode(cursor.reset()).reset()
        return InternalInterpreterState(
            loggedEvents = updatedState.loggedEvents,
            currentScreen = updatedState.currentScreen,
            actions = updatedState.actions,
        )
    }

    override fun setItems(items: List<InterpreterOption>) {
        // Setters always act on the node under the cursor, building its interpreter if it has not
        // been visited yet.
        getOrBuildNode(cursor.current).setItems(items)
    }

    override fun setText(input: String) {
        getOrBuildNode(cursor.current).setText(input)
    }

    override fun setRatings(ratings: Map<String, Int>) {
        getOrBuildNode(cursor.current).setRatings(ratings)
    }

    override fun setSelectedIndex(i: Int) {
        getOrBuildNode(cursor.current).setSelectedIndex(i)
    }

    override fun setCandidates(items: List<InterpreterOption>) {
        getOrBuildNode(cursor.current).setCandidates(items)
    }

    override fun setStartTime(time: LocalTime) {
        getOrBuildNode(cursor.current).setStartTime(time)
    }

    override fun setEndTime(time: LocalTime) {
        getOrBuildNode(cursor.current).setEndTime(time)
    }

    override val results: List<DailyAction>
        get() = nodeStates.values.flatMap { it.results }

    val currentVertex: Node
        get() = cursor.current

    private val startNodeId = countStepsUntil(graph)
}
