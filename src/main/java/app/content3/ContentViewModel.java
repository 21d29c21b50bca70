/*
 * Screen state holder that turns a stream of tab lists into ResourcesScreenState values published
 * through one MutableLiveData. Each emitted list goes to updateTabs. It fixes the selected tab id
 * on first arrival, stores the selected tab's suggestion ids in items, and builds a tab strip plus
 * Slider and Grid sections filtered by those ids. search, selectTab and loadDefaultTabs later
 * change items or the selection and rebuild the sections through buildState or applyTab. Every
 * change goes through updateState, which transforms the current value.
 */
package app.content3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ResourceTextKt;
import app.quote.ContentSearchRanker;
import app.screen.state.CardSection;
import app.screen.state.ResourcesScreenState;
import app.screen.state.ResourcesTabState;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public final class ContentViewModel extends ViewModel {
    /**
     * Ids that both sections are filtered by. It is null after updateTabs finds no selected tab,
     * and it is replaced by ranked ids on each search.
     */
    private List items;
    private final ContentNavigator navigator;
    private final androidx.lifecycle.MutableLiveData stateLiveData;
    private List tabs;
    /**
     * Set from defaultTab while still null and afterwards only by selectTab, so later tab lists
     * keep the choice even if no tab matches it.
     */
    private Long selectedTabId;
    private final CompositeDisposable disposables;

    public ContentViewModel(Observable tabsStream, ContentNavigator navigator) {
        super();
        Intrinsics.g(tabsStream, "tabsStream");
        Intrinsics.g(navigator, "navigator");

        this.navigator = navigator;
        this.stateLiveData = new androidx.lifecycle.MutableLiveData();
        this.tabs = CollectionsKt.l();
        this.disposables = new CompositeDisposable();

        // Initial value with its first flag true. updateState transforms the current value, so
        // this must be set before the subscription below can deliver tabs.
        stateLiveData.setValue(new ResourcesScreenState(true, false, false, CollectionsKt.l(), CollectionsKt.l()));

        Observable observedTabs = tabsStream.observeOn(xx.a_2.a());
        Intrinsics.f(observedTabs, "observeOn(...)");
        vy.a_2.a(
                vy.e_2.h(observedTabs, null, NoOpAction.INSTANCE, o -> {
                    List list = (List) o;
                    Intrinsics.d(list);
                    setTabs(this, list);
                    return Unit.INSTANCE;
                }, 1, null), disposables);
    }

    /**
     * Static accessors and forwarders used by the lambdas below; they read the fields at call
     * time.
     */
    public static final List getItems(ContentViewModel contentViewModel) {
        return contentViewModel.items;
    }

    public static final Long getSelectedId(ContentViewModel contentViewModel) {
        return contentViewModel.selectedTabId;
    }

    public static final List getTabs(ContentViewModel contentViewModel) {
        return contentViewModel.tabs;
    }

    public static final void setTabs(ContentViewModel contentViewModel, List list) {
        contentViewModel.updateTabs(list);
    }

    public static final ResourcesScreenState reduceState(ContentViewModel contentViewModel, ResourcesScreenState resourcesScreenState, List list) {
        return contentViewModel.buildState(resourcesScreenState, list);
    }

    /**
     * Linear scan for the first tab whose id equals selectedTabId. It returns null when no id is
     * selected or no tab matches, e.g. a selection of 9 with tabs 3 and 7.
     */
    private final ContentTab findSelectedTab() {
        Iterator it = ((Iterable) this.tabs).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                long id = ((ContentTab) next).getId();
                Long selectedId = this.selectedTabId;
                if (selectedId != null && id == selectedId.longValue()) {
                    return (ContentTab) next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Undoes a search. With no selection, sections are rebuilt with null allowed ids. With a
     * selection, applyTab resets items to that tab's suggestion ids. If the selected id matches no
     * tab, the state the search left stays.
     */
    private final void loadDefaultTabs() {
        if (this.selectedTabId == null) {
            updateState(o -> {
                ResourcesScreenState it = (ResourcesScreenState) o;
                Intrinsics.g(it, "$this$updateState");
                return reduceState(this, it, (List) null);
            });
        } else {
            ContentTab tab = findSelectedTab();
            if (tab != null) {
                applyTab(tab);
            }
        }
    }

    /**
     * Resets items to the tab's suggestion ids, updates each tab strip entry's selected flag, then
     * rebuilds the sections through buildState.
     */
    private final void applyTab(ContentTab tab) {
        this.items = SuggestionMappers.getSuggestionIds(tab);
        updateState(o -> {
            ResourcesScreenState currentState = (ResourcesScreenState) o;
            Intrinsics.g(currentState, "$this$updateState");
            Iterable tabStates = (Iterable) currentState.getTabs();
            ContentViewModel owner = this;
            ArrayList updated = new ArrayList(CollectionsKt.x(tabStates, 10));
            for (Object item : tabStates) {
                ResourcesTabState tabState = (ResourcesTabState) item;
                long itemId = tabState.getTabId();
                Long selectedId = getSelectedId(owner);
                // copy$default with mask 5 keeps the first and third arguments from tabState, so
                // only the selected flag changes. With tabs 3 and 7 and selection 7, the flags
                // become false, true.
                updated.add(ResourcesTabState.copy$default(tabState, 0L, (selectedId != null && itemId == selectedId.longValue()), null, 5, null));
            }
            ResourcesScreenState result = currentState.copy(currentState.isLoading(), currentState.isSearchPlaceholderVisible(), currentState.isActionButtonVisible(), updated, currentState.getSections());
            return reduceState(owner, result, getItems(owner));
        });
    }

    /**
     * Selection is chosen only while selectedTabId is null, so the first list fixes it. Ids,
     * content and suggestions then come from the tab that matches it.
     */
    private final void updateTabs(List tabs) {
        ContentTab defaultTab = (ContentTab) CollectionsKt.p0(tabs);
        if (this.selectedTabId == null) {
            this.selectedTabId = defaultTab != null ? defaultTab.getId() : null;
        }
        this.tabs = tabs;
        ContentTab selectedTab = findSelectedTab();
        List list = null;
        if (selectedTab != null) {
            list = SuggestionMappers.getSuggestionIds(selectedTab);
        }
        // A selection missing from the new list leaves items null, and the content and suggestion
        // lists fall back to CollectionsKt.l().
        this.items = list;
        List allItems = selectedTab != null ? selectedTab.getContent() : null;
        if (allItems == null) {
            allItems = CollectionsKt.l();
        }
        // Content filtered by items becomes grid models; suggestions below go the same way to
        // slider models.
        Iterable filteredItems = (Iterable) SuggestionMappers.filterSuggestionItems((List<ContentItem>) allItems, this.items);
        Collection items = new ArrayList(CollectionsKt.x(filteredItems, 10));
        for (Object element : filteredItems) {
            items.add(SuggestionMappers.toSuggestionModel((ContentItem) element));
        }
        List suggestionItems = selectedTab != null ? selectedTab.getSuggestions() : null;
        if (suggestionItems == null) {
            suggestionItems = CollectionsKt.l();
        }
        Iterable filteredSuggestions = (Iterable) SuggestionMappers.filterSuggestions((List<Suggestion>) suggestionItems, this.items);
        Collection suggestions = new ArrayList(CollectionsKt.x(filteredSuggestions, 10));
        for (Object element : filteredSuggestions) {
            suggestions.add(SuggestionMappers.toSuggestionItemModel((Suggestion) element));
        }
        // Tab strip models; the selected flag is true only for the tab whose id equals
        // selectedTabId.
        Collection days = new ArrayList(CollectionsKt.x(tabs, 10));
        for (ContentTab tab : (Iterable<ContentTab>) tabs) {
            long tabId = tab.getId();
            Long selectedId = this.selectedTabId;
            days.add(SuggestionMappers.toDayStateModel(tab, (selectedId != null && tabId == selectedId.longValue())));
        }

        updateState(o -> {
            ResourcesScreenState state = (ResourcesScreenState) o;
            Intrinsics.g(state, "$this$updateState");
            // Turns the first flag off and replaces tabs and sections. Each section gets a header
            // resource only when the selected tab equals CollectionsKt.p0 of the current tabs;
            // otherwise the header is null.
            return state.copy(false, state.isSearchPlaceholderVisible(), state.isActionButtonVisible(), (List) days, (List) CollectionsKt.o(new CardSection[]{
                    new CardSection.Slider(Intrinsics.b(selectedTab, CollectionsKt.p0((List) getTabs(this))) ? ResourceTextKt.resIdOf(2131952539) : null, (List) suggestions),
                    new CardSection.Grid(Intrinsics.b(selectedTab, CollectionsKt.p0((List) getTabs(this))) ? ResourceTextKt.resIdOf(2131952538) : null, (List) items)
            }));
        });
    }

    /**
     * Same filtering and mapping as updateTabs, but by the given allowedIds and keeping
     * baseState's tabs. It also clears the second flag, which search sets for an empty ranking.
     */
    private final ResourcesScreenState buildState(ResourcesScreenState baseState, List allowedIds) {
        ContentTab selectedTab = findSelectedTab();
        List allItems = selectedTab != null ? selectedTab.getContent() : null;
        if (allItems == null) {
            allItems = CollectionsKt.l();
        }
        Iterable filteredItems = (Iterable) SuggestionMappers.filterSuggestionItems((List<ContentItem>) allItems, allowedIds);
        Collection items = new ArrayList(CollectionsKt.x(filteredItems, 10));
        for (Object element : filteredItems) {
            items.add(SuggestionMappers.toSuggestionModel((ContentItem) element));
        }
        List suggestionItems = selectedTab != null ? selectedTab.getSuggestions() : null;
        if (suggestionItems == null) {
            suggestionItems = CollectionsKt.l();
        }
        Iterable filteredSuggestions = (Iterable) SuggestionMappers.filterSuggestions((List<Suggestion>) suggestionItems, allowedIds);
        Collection suggestions = new ArrayList(CollectionsKt.x(filteredSuggestions, 10));
        for (Object element : filteredSuggestions) {
            suggestions.add(SuggestionMappers.toSuggestionItemModel((Suggestion) element));
        }
        return baseState.copy(baseState.isLoading(), false, baseState.isActionButtonVisible(), baseState.getTabs(),
                (List) CollectionsKt.o(new CardSection[]{
                        new CardSection.Slider(Intrinsics.b(selectedTab, CollectionsKt.p0((List) tabs)) ? ResourceTextKt.resIdOf(2131952539) : null, (List) suggestions),
                        new CardSection.Grid(Intrinsics.b(selectedTab, CollectionsKt.p0((List) tabs)) ? ResourceTextKt.resIdOf(2131952538) : null, (List) items)
                }));
    }

    protected void onCleared() {
        this.disposables.clear();
    }

    public final LiveData getState() {
        return this.stateLiveData;
    }

    /**
     * A query for which f20.l_2.u is true goes to loadDefaultTabs. Otherwise the selected tab's
     * suggestions are ranked by ContentSearchRanker, and their ids become items in ranked order.
     * With no selected tab the call does nothing.
     */
    public final void search(String query) {
        Intrinsics.g(query, "query");
        if (f20.l_2.u(query)) {
            loadDefaultTabs();
            return;
        }
        ContentTab selectedTab = findSelectedTab();
        if (selectedTab == null) {
            return;
        }
        Iterable searched = (Iterable) ContentSearchRanker.instance.search(query, SuggestionMappers.getSuggestions(selectedTab));
        ArrayList list = new ArrayList(CollectionsKt.x(searched, 10));
        Iterator it = searched.iterator();
        while (it.hasNext()) {
            list.add(((ContentItem) it.next()).getId());
        }
        List list2 = list;
        this.items = list2;

        updateState(o -> {
            ResourcesScreenState baseState = (ResourcesScreenState) o;
            Intrinsics.g(baseState, "$this$updateState");
            // An empty ranking sets the second flag and replaces sections with CollectionsKt.l().
            // Any other ranking rebuilds the sections from the ranked ids.
            if (list2.isEmpty()) {
                return baseState.copy(baseState.isLoading(), true, baseState.isActionButtonVisible(), baseState.getTabs(), CollectionsKt.l());
            }
            ContentViewModel owner = this;
            return reduceState(owner, baseState, getItems(owner));
        });
    }

    /**
     * Looks through allItems, built by CollectionsKt.C from each tab's content, for the first item
     * whose id matches, and passes it to navigator.onSelect. With no match the navigator is not
     * called.
     */
    public final void select(Object id) {
        Intrinsics.g(id, "id");
        Iterable tabsSnapshot = (Iterable) this.tabs;
        Collection allItems = new ArrayList();
        Iterator it = tabsSnapshot.iterator();
        while (it.hasNext()) {
            ContentTab tab = (ContentTab) it.next();
            CollectionsKt.C(allItems, (Iterable) tab.getContent());
        }
        Iterator it2 = allItems.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (Intrinsics.b(((ContentItem) next).getId(), id)) {
                    ContentItem selected = (ContentItem) next;
                    if (selected != null) {
                        this.navigator.onSelect(selected);
                        return;
                    }
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * selectedTabId is stored before the lookup, so an id matching no tab still becomes the
     * selection and later tab lists keep it. Only a match runs applyTab.
     */
    public final void selectTab(long id) {
        this.selectedTabId = id;
        Iterator it = ((Iterable) this.tabs).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ContentTab) next).getId() == id) {
                    ContentTab tab = (ContentTab) next;
                    if (tab != null) {
                        applyTab(tab);
                        return;
                    }
                    return;
                }
            } else {
                return;
            }
        }
    }

    public final void onBack() {
        this.navigator.onBack();
    }

    public final void onRetry() {
        this.navigator.onRetry();
    }

    /**
     * Applies transform to the current value and publishes the result with setValue, so changes
     * land in call order. LiveData's setValue must be called on the main thread.
     */
    private final void updateState(Function1 transform) {
        androidx.lifecycle.MutableLiveData lifecycle = this.stateLiveData;
        ResourcesScreenState currentState = (ResourcesScreenState) this.stateLiveData.getValue();
        Intrinsics.d(currentState);
        lifecycle.setValue(transform.invoke(currentState));
    }
}
