/*
 * Builds a flow graph step by step: each add call wraps a Step in a NodeVertex, links it from the
 * previously added vertex, and remembers the first one as the start. addOptionGroup also creates
 * an OptionVertex per choice. A choice with its own sub-flow points at that nested graph's start,
 * while one without waits in pending until the next added node. The nested builders collect
 * settings that an init function fills in before the step is built, and build() hands the shared
 * GraphStore and the start to a Graph.
 */
package app.graph;

import app.common.ResourceTextKt;
import app.common.TextOrResId;
import app.session3.VideoData;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fluent builder that assembles vertices and edges into a {@link Graph}.
 */
public final class GraphBuilder {
    /**
     * Every vertex and edge lands in this store, including those merged from branch graphs, and
     * the built Graph holds this same object.
     */
    private final GraphStore graph = new GraphStore();
    /**
     * The first vertex passed to addNode; it is set once and used by build as the graph's entry.
     */
    private Node start;
    /**
     * The most recently added main-flow vertex, which the next addNode links from; option vertices
     * never become the tail.
     */
    private Node tail;
    // Option vertices without a branch of their own; they get linked to the next added node.
    private List pending = CollectionsKt.emptyList();

    /**
     * Every main-flow vertex goes through here, so the order of add calls is the order of the
     * linear chain.
     */
    private final void addNode(Node node) {
        this.graph.addVertex(node);
        // Skipped only for the first node, which has no predecessor.
        if (this.tail != null) {
            GraphStore store = this.graph;
            Node previous = this.tail;
            Intrinsics.checkNotNull(previous);
            store.addEdge(previous, node);
        }

        this.tail = node;
        if (this.start == null) {
            this.start = node;
        }

        // Each pending option vertex gets an edge to this node, which is how a choice without its
        // own branch rejoins the flow at the next step.
        Iterator iterator = this.pending.iterator();

        while (iterator.hasNext()) {
            Node from = (Node) iterator.next();
            this.graph.addEdge(from, node);
        }

        // Cleared so that later nodes are not linked from the same options again.
        this.pending = CollectionsKt.emptyList();
    }

    /**
     * Throws IllegalStateException when no add call ran. Otherwise it wraps the live store, so add
     * calls made after build still change what the returned Graph sees.
     */
    public final Graph build() {
        if (this.start == null) {
            throw new IllegalStateException("Graph must contain at least one node");
        } else {
            GraphStore store = this.graph;
            Node first = this.start;
            Intrinsics.checkNotNull(first);
            return new Graph(store, first);
        }
    }

    /**
     * Append a terminal vertex to the graph.
     */
    public final void finish() {
        // Ends the chain with an EndStep vertex; a node added after it would still receive an edge
        // from it.
        this.addNode(new NodeVertex(Step.EndStep.INSTANCE));
    }

    /**
     * Append a vertex whose annotations are configured by {@code init}.
     */
    public final void addBlock(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        GraphBuilder.SelectionBuilder selectionBuilder = new GraphBuilder.SelectionBuilder();
        // init runs against a fresh SelectionBuilder before the step exists, so everything it sets
        // is captured by build().
        init.invoke(selectionBuilder);
        this.addNode(new NodeVertex(selectionBuilder.build()));
    }

    /**
     * Append a single-action vertex.
     */
    public final void addAction(int titleRes, int hintRes, Transition2 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The title and hint are resource ids wrapped with resIdOf, and the action travels inside
        // the step.
        Step.FreeTextStep step = new Step.FreeTextStep(ResourceTextKt.resIdOf(titleRes), ResourceTextKt.resIdOf(hintRes), action);
        this.addNode(new NodeVertex(step));
    }

    /**
     * Create a multi-choice option node.
     */
    public final void addOptions(int questionRes, Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        GraphBuilder.OptionGroupBuilder optionGroupBuilder = new GraphBuilder.OptionGroupBuilder();
        init.invoke(optionGroupBuilder);
        // All options from the group builder become part of one MultiChoiceStep. Unlike
        // addOptionGroup, no per-option vertices or branches are created, so every choice
        // continues to the next added node.
        Step.MultiChoiceStep step = new Step.MultiChoiceStep(ResourceTextKt.resIdOf(questionRes), optionGroupBuilder.isMultiSelect(), optionGroupBuilder.getSelection(), optionGroupBuilder.getOptions());
        this.addNode(new NodeVertex(step));
    }

    /**
     * Add an option group that fans-out to pending or concrete branches.
     */
    public final void addOptionGroup(int questionRes, Integer itemIdentifierRes, Function1 init) {

        Intrinsics.checkNotNullParameter(init, "init");

        BranchBuilder branchesBuilder = new BranchBuilder();

        init.invoke(branchesBuilder);
        TextOrResId question = ResourceTextKt.resIdOf(questionRes);
        // A null itemIdentifierRes stays null instead of being wrapped.
        TextOrResId itemIdentifier = itemIdentifierRes != null ? ResourceTextKt.resIdOf(itemIdentifierRes.intValue()) : null;
        Log2 action = branchesBuilder.getAction();
        Iterable branches = (Iterable) branchesBuilder.getBranches();
        // The list is presized to the branch count, because branches is an ArrayList. Only the
        // OptionItem half of each pair is kept for the step.
        Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(branches, 10));
        Iterator branchIterator = branches.iterator();

        while (branchIterator.hasNext()) {
            Object entry = branchIterator.next();
            OptionItem option = (OptionItem) ((Pair) entry).getFirst();
            options.add(option);
        }

        Step.SingleChoiceStep step = new Step.SingleChoiceStep(question, itemIdentifier, action, (List) options);
        NodeVertex nodeVertex = new NodeVertex(step);
        // The group's own vertex must be added before its option vertices enter pending, because
        // addNode links pending and then clears it. In the other order, these options would be
        // linked back to their own group.
        this.addNode(nodeVertex);
        Iterator pairIterator = ((List) branchesBuilder.getBranches()).iterator();

        while (pairIterator.hasNext()) {
            Pair branch = (Pair) pairIterator.next();
            OptionItem item = (OptionItem) branch.component1();
            Graph branchGraph = (Graph) branch.component2();
            // Option vertices are stored but never become the tail, so the next addNode links from
            // the group node itself as well as from any pending options.
            OptionVertex optionVertex = new OptionVertex(nodeVertex, item);
            this.graph.addVertex(optionVertex);
            // Equal OptionItems under one group give equal OptionVertex objects, so a duplicate
            // choice collapses into one vertex and its later edge replaces the earlier one.
            if (branchGraph == null) {
                this.pending = CollectionsKt.plus((Collection) this.pending, optionVertex);
            } else {
                // The choice jumps to the nested graph's start and continues only along edges
                // merged from it; the nested graph's last vertex gets no edge into this flow here.
                this.graph.addEdge(optionVertex, branchGraph.getStart());
                this.graph.merge(branchGraph.getGraph());
            }
        }
    }

    /**
     * Append a video vertex.
     */
    public final void addVideo(String videoUrl, Map subtitleUrls, long durationMillis) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(subtitleUrls, "subtitleUrls");
        VideoData videoData = new VideoData(videoUrl, subtitleUrls, durationMillis);
        Step.VideoStep step = new Step.VideoStep(videoData);
        this.addNode(new NodeVertex(step));
    }

    /**
     * Collects annotation entries for a CalraLiaStep in call order, plus an optional resource id
     * that build turns into the title.
     */
    public static final class SelectionBuilder {
        private final List items = (List) (new ArrayList());
        private Integer iconResourceId;

        public final Integer getIconResourceId() {
            return this.iconResourceId;
        }

        public final void setIconResourceId(Integer iconResourceId) {
            this.iconResourceId = iconResourceId;
        }

        /**
         * Each add method appends one annotation; a null resource id is stored as null text
         * instead of being wrapped.
         */
        public final void addSingleOption(Integer textResource) {
            this.items.add(new Annotation.RatingsAnnotation(textResource != null ? ResourceTextKt.resIdOf(textResource.intValue()) : null));
        }

        /**
         * Bit 1 of mask replaces textResource with null before delegating, so mask 1 adds a
         * RatingsAnnotation with no text.
         */
        public static void addSingleOptionDefault(SelectionBuilder builder, Integer textResource, int mask, Object unused) {
            if ((mask & 1) != 0) {
                textResource = null;
            }

            builder.addSingleOption(textResource);
        }

        public final void addDualOption(Integer titleResource, Integer hintResource) {
            this.items.add(new Annotation.NotesAnnotation(titleResource != null ? ResourceTextKt.resIdOf(titleResource.intValue()) : null, hintResource != null ? ResourceTextKt.resIdOf(hintResource.intValue()) : null));
        }

        /**
         * Bit 1 drops titleResource and bit 2 drops hintResource, so mask 3 adds a NotesAnnotation
         * with neither.
         */
        public static void addDualOptionDefault(SelectionBuilder builder, Integer titleResource, Integer hintResource, int mask, Object unused) {
            if ((mask & 1) != 0) {
                titleResource = null;
            }

            if ((mask & 2) != 0) {
                hintResource = null;
            }

            builder.addDualOption(titleResource, hintResource);
        }

        public final void addTypedOption(Integer typeName) {
            this.items.add(new Annotation.TagsAnnotation(typeName != null ? ResourceTextKt.resIdOf(typeName.intValue()) : null));
        }

        /**
         * Bit 1 of mask drops typeName before delegating.
         */
        public static void addTypedOptionDefault(SelectionBuilder builder, Integer typeName, int mask, Object unused) {
            if ((mask & 1) != 0) {
                typeName = null;
            }

            builder.addTypedOption(typeName);
        }

        public final Step.CalraLiaStep build() {

            // The title comes from the value held in iconResourceId, or is null when it was never
            // set.
            TextOrResId title = iconResourceId != null ? ResourceTextKt.resIdOf(iconResourceId.intValue()) : null;
            return new Step.CalraLiaStep(title, items);
        }
    }

    /**
     * Gathers the choices of an option group as pairs of an OptionItem and an optional nested
     * Graph, plus an action stored on the resulting step.
     */
    public final class BranchBuilder {
        private final List branches = (List) (new ArrayList());
        private Log2 action;

        public BranchBuilder() {
        }

        public final Log2 getAction() {
            return this.action;
        }

        public final void setAction(Log2 action) {
            this.action = action;
        }

        public final List getBranches() {
            return this.branches;
        }

        /**
         * The label is built by TextOrResId.Companion.create from both the resource and the
         * literal text. When init is given, it runs on a separate GraphBuilder that is built at
         * once, so an init that adds nothing throws IllegalStateException here.
         */
        public final void addBranch(String optionId, Integer labelResource, String labelText, Integer iconResourceId, Integer iconTintColor, Function1 init) {
            Intrinsics.checkNotNullParameter(optionId, "optionId");
            TextOrResId label = TextOrResId.Companion.create(labelResource, labelText);
            OptionItem option = new OptionItem(optionId, label, iconResourceId, iconTintColor);


            Graph branch;
            // Without init the choice has no sub-flow and is later linked to whatever node follows
            // the group.
            if (init == null) {
                branch = null;
            } else {
                GraphBuilder builder = new GraphBuilder();

                init.invoke(builder);
                branch = builder.build();
            }

            this.branches.add(TuplesKt.to(option, branch));
        }

        /**
         * Bits 2, 4, 8, 16 and 32 null labelResource, labelText, iconResourceId, iconTintColor and
         * init in that order. Bit 1 is never read, so optionId always passes through. For example,
         * mask 40 (8 + 32) keeps the label but drops the icon and the sub-flow.
         */
        public static void addBranchDefault(BranchBuilder builder, String optionId, Integer labelResource, String labelText, Integer iconResourceId, Integer iconTintColor, Function1 init, int mask, Object unused) {
            if ((mask & 2) != 0) {
                labelResource = null;
            }

            if ((mask & 4) != 0) {
                labelText = null;
            }

            if ((mask & 8) != 0) {
                iconResourceId = null;
            }

            if ((mask & 16) != 0) {
                iconTintColor = null;
            }

            if ((mask & 32) != 0) {
                init = null;
            }

            builder.addBranch(optionId, labelResource, labelText, iconResourceId, iconTintColor, init);
        }

    }

    /**
     * Holds the choices, the preset selection and the multi-select flag that addOptions copies
     * into a MultiChoiceStep.
     */
    public final class OptionGroupBuilder {
        private final List options = (List) (new ArrayList());
        private Marker selection;
        private boolean multiSelect;

        public OptionGroupBuilder() {
        }

        public final Marker getSelection() {
            return this.selection;
        }

        public final void setSelection(Marker selection) {
            this.selection = selection;
        }

        public final List getOptions() {
            return this.options;
        }

        public final boolean isMultiSelect() {
            return this.multiSelect;
        }

        public final void setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
        }

        /**
         * Options keep insertion order, and ids are not checked for duplicates.
         */
        public final void addOption(String id, Integer labelResource, String labelText, Integer iconResourceId, Integer iconTintColor) {
            Intrinsics.checkNotNullParameter(id, "optionId");
            TextOrResId label = TextOrResId.Companion.create(labelResource, labelText);
            this.options.add(new OptionItem(id, label, iconResourceId, iconTintColor));
        }

        /**
         * Uses the same bit layout as addBranchDefault without init. For example, mask 6 passes
         * both label inputs as null to TextOrResId.Companion.create.
         */
        public static void addOptionDefault(OptionGroupBuilder builder, String id, Integer labelResource, String labelText, Integer iconResourceId, Integer iconTintColor, int mask, Object unused) {
            if ((mask & 2) != 0) {
                labelResource = null;
            }

            if ((mask & 4) != 0) {
                labelText = null;
            }

            if ((mask & 8) != 0) {
                iconResourceId = null;
            }

            if ((mask & 16) != 0) {
                iconTintColor = null;
            }

            builder.addOption(id, labelResource, labelText, iconResourceId, iconTintColor);
        }

    }
}
