/*
 * Keeps the help center's navigation position as a list of visited pages and publishes the page to
 * show through LiveData. The constructor picks a start page from the config's initial node id,
 * builds a path to it from rootPage with HelpCenterGraph.findPath, and sets the first ScreenState.
 * navigateTo and navigateBack then change that same path list and set a new state on each call. A
 * category becomes a CategoryScreen with its graph successors as children; a content page becomes
 * a ContentScreen.
 */
package com.torrono.app.helpcenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helpcenter.HelpCenterConfig;

import com.google.common.graph.ImmutableGraph;

import az.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public final class HelpCenterViewModel extends ViewModel {
    private final HelpCenterConfig config;
    private final ImmutableGraph graph;
    /**
     * The list every state from this class is given. navigateTo calls add on it, so the list the
     * constructor builds must accept additions.
     */
    private final List<HelpCenterItem> path;
    private final MutableLiveData<ScreenState> state;

    public HelpCenterViewModel(HelpCenterConfig config) {
        Intrinsics.g(config, "config");
        this.config = config;
        this.graph = HelpCenterGraph.getGraph();
        List list;
        // With a null id, the search is skipped and the path starts at rootPage alone.
        if (config.getInitialNodeId() != null) {
            Set nodes = this.graph.nodes();
            Intrinsics.f(nodes, "nodes(...)");
            // Linear scan of all nodes for the first whose getId equals the configured id. Since
            // all 22 ids in the graph differ, at most one node can match.
            Iterator iterator = ((Iterable) nodes).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((HelpCenterItem) found).getId(), this.config.getInitialNodeId()));
            HelpCenterItem node = (HelpCenterItem) found;
            // An id that matches no page starts at rootPage instead. findPath then gets start
            // equal to end and ends in the single-item case of its search.
            HelpCenterItem target = node == null ? HelpCenterGraph.getRootPage() : node;
            List list2 = HelpCenterGraph.findPath(this.graph, HelpCenterGraph.getRootPage(), target);
            // rootPage is an ancestor of every node, so findPath returns a path for any target
            // chosen above. The fallback here covers only a null result from findPath or
            // CollectionsKt.h1.
            if (list2 == null || (list = CollectionsKt.h1((Collection) list2)) == null) {
                list = CollectionsKt.r(new HelpCenterItem[]{HelpCenterGraph.getRootPage()});
            }
        } else {
            list = CollectionsKt.r(new HelpCenterItem[]{HelpCenterGraph.getRootPage()});
        }
        this.path = list;
        // The item CollectionsKt.z0 takes from path decides the first screen. A category gets its
        // graph successors as its child list, in the order that set yields them.
        HelpCenterItem initialNode = (HelpCenterItem) CollectionsKt.z0(this.path);
        ScreenState initialState;
        if (initialNode instanceof HelpCenterItem.HelpCategory) {
            Set successors = this.graph.successors(initialNode);
            Intrinsics.f(successors, "successors(...)");
            initialState = new ScreenState.CategoryScreen(this.path, (HelpCenterItem.HelpCategory) initialNode, CollectionsKt.e1((Iterable) successors));
        } else {
            // An item that is neither a HelpCategory nor a HelpContent stops construction with
            // NoWhenBranchMatchedException; navigateTo and navigateBack use the same two-way
            // split.
            if (!(initialNode instanceof HelpCenterItem.HelpContent)) {
                throw new NoWhenBranchMatchedException();
            }
            initialState = new ScreenState.ContentScreen(this.path, (HelpCenterItem.HelpContent) initialNode);
        }
        // Created with an initial value, so observers get a state as soon as they are active,
        // before any navigation call.
        this.state = new MutableLiveData<>(initialState);
    }

    public final LiveData<ScreenState> getState() {
        return this.state;
    }

    /**
     * Nothing checks that node is a successor of the page shown, so the path records whatever
     * callers pass. setValue must be called on the main thread, as LiveData requires.
     */
    public final void navigateTo(HelpCenterItem node) {
        Intrinsics.g(node, "node");
        this.path.add(node);
        MutableLiveData<ScreenState> mutableLiveData = this.state;
        if (node instanceof HelpCenterItem.HelpCategory) {
            List<HelpCenterItem> list = this.path;
            Set successors = this.graph.successors(node);
            Intrinsics.f(successors, "successors(...)");
            // Each state is given this.path itself, the same list that later navigateTo and
            // navigateBack calls change.
            mutableLiveData.setValue(new ScreenState.CategoryScreen(list, (HelpCenterItem.HelpCategory) node, CollectionsKt.e1((Iterable) successors)));
        } else {
            if (!(node instanceof HelpCenterItem.HelpContent)) {
                throw new NoWhenBranchMatchedException();
            }
            mutableLiveData.setValue(new ScreenState.ContentScreen(this.path, (HelpCenterItem.HelpContent) node));
        }
    }

    public final void navigateBack() {
        CollectionsKt.M(this.path);
        MutableLiveData<ScreenState> mutableLiveData = this.state;
        // After CollectionsKt.M has changed path, the item CollectionsKt.B0 returns becomes the
        // new screen.
        HelpCenterItem helpCenterItem = (HelpCenterItem) CollectionsKt.B0(this.path);
        if (helpCenterItem instanceof HelpCenterItem.HelpCategory) {
            List<HelpCenterItem> list = this.path;
            Set successors = this.graph.successors(helpCenterItem);
            Intrinsics.f(successors, "successors(...)");
            mutableLiveData.setValue(new ScreenState.CategoryScreen(list, (HelpCenterItem.HelpCategory) helpCenterItem, CollectionsKt.e1((Iterable) successors)));
        } else if (helpCenterItem instanceof HelpCenterItem.HelpContent) {
            mutableLiveData.setValue(new ScreenState.ContentScreen(this.path, (HelpCenterItem.HelpContent) helpCenterItem));
        } else {
            // Only a non-null item of an unknown subtype throws; a null from B0 sets
            // ScreenState.Empty instead.
            if (helpCenterItem != null) {
                throw new NoWhenBranchMatchedException();
            }
            mutableLiveData.setValue(ScreenState.Empty.INSTANCE);
        }
    }
}
