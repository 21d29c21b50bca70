/*
 * Steps through a CalraLia node state one node at a time, replacing its CreateCalraLiaNodeState
 * with the state each move or input call returns. forward, back and reset build the result from
 * the new state's screen, and forward also logs a Skip event once no screen is left. results hands
 * the state's domain value to CollectionsKt.e.
 */
package app.assessment;

import az.CollectionsKt;

import java.util.List;

import nz.Intrinsics;

public final class MoodTreeInterpreter extends Step {
    private final int nodeCount;
    private CreateCalraLiaNodeState treeState;

    public MoodTreeInterpreter(String label, List nodes, List moodTags) {
        Intrinsics.g(nodes, "nodes");
        Intrinsics.g(moodTags, "moodTags");
        this.treeState = new CreateCalraLiaNodeState(0, label, nodes, moodTags, 4, CollectionsKt.l(), null, CollectionsKt.l());
        this.nodeCount = nodes.size();
    }

    @Override
    public InternalInterpreterState back() {
        // The state moves before the screen is read, so the returned screen is that of the node
        // moved to.
        this.treeState = this.treeState.previous();
        return new InternalInterpreterState(this.treeState.toScreen(), CollectionsKt.l(), CollectionsKt.l());
    }

    @Override
    public List results() {
        return CollectionsKt.e(this.treeState.toDomain());
    }

    @Override
    public InternalInterpreterState forward() {
        List list;
        this.treeState = this.treeState.next();
        // past the last node there is no screen left, so the step is skipped
        if (this.treeState.toScreen() == null) {
            list = CollectionsKt.e(ContentEvent.Skip.INSTANCE);
        } else {
            list = CollectionsKt.l();
        }
        return new InternalInterpreterState(this.treeState.toScreen(), CollectionsKt.l(), list);
    }

    /**
     * The selected index is what withRating receives as the rating.
     */
    @Override
    public void setSelectedIndex(int index) {
        this.treeState = this.treeState.withRating(index);
    }

    @Override
    public void setCandidates(List items) {
        Intrinsics.g(items, "items");
        this.treeState = this.treeState.withSelectedTags(items);
    }

    @Override
    public InternalInterpreterState reset() {
        this.treeState = this.treeState.reset();
        return new InternalInterpreterState(this.treeState.toScreen(), CollectionsKt.l(), CollectionsKt.l());
    }

    @Override
    public void setText(String input) {
        Intrinsics.g(input, "input");
        // Text input is kept as notes through withNotes, replacing the state like every other
        // update.
        this.treeState = this.treeState.withNotes(input);
    }
}
