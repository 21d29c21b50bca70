/*
 * Builds the goals tab view state by combining three streams: the display mode from the preference
 * store, the selected tab from the relay, and the list of goal collections. Once all three have
 * emitted, each new emission turns the collections into sections, one per non-empty collection.
 * The sections are packed with the tab and mode into a GoalsTabViewState. Each section carries its
 * goals as GoalData rows with a high-resolution or default image url.
 */
package app.goals.tab;

import app.goal.complete.GoalCollectionHolder;

import app.goal2.GoalData;
import app.goal2.GoalDisplayMode;
import app.goal2.GoalSection;

import app.goal3.GoalCollection;
import app.goal3.GoalOutcome;
import app.goal3.OrganizationGoalSource;
import app.goal3.PersonalGoalSource;

import app.image2.GoogleImageUrlsKt;

import kotlin.collections.CollectionsKt;

import com.torrono.goal.GoalsTabViewState;

import goal.Goal;

import app.defaults.DefaultImageUrls;

import app.common.TextOrResId;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import io.reactivex.Observable;

public final class GoalsViewModel {

    private final GoalsTabDisplayModeStore displayModeStore;
    private final com.jakewharton.rxrelay2.Relay selectedTabRelay;
    private final GoalCollectionHolder goalCollections;


    public GoalsViewModel(
            GoalsTabDisplayModeStore displayModeStore,
            com.jakewharton.rxrelay2.Relay selectedTabRelay,
            GoalCollectionHolder goalCollections
    ) {
        super();
        Intrinsics.checkNotNullParameter(displayModeStore, "goalsTabDisplayModeStore");
        Intrinsics.checkNotNullParameter(selectedTabRelay, "selectedTabRelay");
        Intrinsics.checkNotNullParameter(goalCollections, "goalCollections");
        this.displayModeStore = displayModeStore;
        this.selectedTabRelay = selectedTabRelay;
        this.goalCollections = goalCollections;
    }

    // Builds one section per collection that has goals; empty collections are skipped
    private final List toGoalCards(List collections) {
        Iterable iterable = (Iterable)collections;
        ArrayList goalCards = new ArrayList();
        for (Object item : iterable) {
            GoalCollection goalCollection = (GoalCollection) item;
            GoalSection section;

            // An empty collection yields a null section and is dropped below, so a user with no
            // goals gets an empty section list.
            if (goalCollection.getGoals().isEmpty()) {
                section = null;
            } else {
                GoalOutcome source = goalCollection.getSource();
                String id;
                // Personal sections share the fixed id "private", and organization sections use
                // the organization id. A source of any other type throws
                // NoWhenBranchMatchedException.
                if (source instanceof PersonalGoalSource) {
                    id = "private";
                } else {
                    if (!(source instanceof OrganizationGoalSource)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    id = ((OrganizationGoalSource) goalCollection.getSource()).getOrganizationId();
                }

                GoalOutcome titleSource = goalCollection.getSource();
                TextOrResId title;
                if (titleSource instanceof PersonalGoalSource) {
                    // Personal sections take their title from a string resource, and organization
                    // sections from the organization name.
                    title = new TextOrResId.ResId(2131951671);
                } else {
                    if (!(titleSource instanceof OrganizationGoalSource)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    String organizationName = ((OrganizationGoalSource) goalCollection.getSource()).getName();

                    title = new TextOrResId.Text(organizationName);
                }

                // This counts all collections, including empty ones that get skipped. With one
                // personal collection holding goals and one empty organization collection, only
                // one section is built, but this flag is still true.
                boolean hasMultipleSessions = collections.size() > 1;
                Iterable goals = (Iterable) goalCollection.getGoals();
                ArrayList goalData = new ArrayList(CollectionsKt.collectionSizeOrDefault(goals, 10));

                for (Object goalItem : goals) {
                    Goal goal = (Goal) goalItem;
                    String goalId = goal.getId();
                    String goalTitle = goal.getTitle();
                    DateTime startedAt = goal.getCreatedAt();
                    String imageUrl = goal.getImageUrl();
                    String url;
                    // Falls back to the default image when the goal has no image url or
                    // toHighResUrl returns null.
                    if (imageUrl == null || (url = GoogleImageUrlsKt.toHighResUrl(imageUrl)) == null) {
                        url = DefaultImageUrls.INSTANCE.getDefaultUrl();
                    }
                    boolean completed = goal.isCompleted();

                    goalData.add(new GoalData(goalId, goalTitle, startedAt, url, completed));
                }

                // The last argument is true for every section built here.
                section = new GoalSection(
                        id,
                        title,
                        goalData,
                        hasMultipleSessions,
                        true
                );
            }

            if (section != null) {
                goalCards.add(section);
            }
        }

        return goalCards;
    }


    /**
     * Static bridge that the anonymous combiner in observeState uses to reach the private
     * toGoalCards.
     */
    public static final List mapGoals(GoalsViewModel viewModel, List collections) {
        return viewModel.toGoalCards(collections);
    }

    public final Observable observeState() {
        io.reactivex.rxkotlin.Observables viewState = io.reactivex.rxkotlin.Observables.INSTANCE;
        // combineLatest emits nothing until each of the three sources has emitted at least once.
        // After that, every new value from any source rebuilds the whole state, including all
        // sections.
        Observable stream = Observable.combineLatest(
                this.displayModeStore.observeDisplayMode(),
                this.selectedTabRelay,
                goalCollections.getGoalCollection(),
                new io.reactivex.functions.Function3() {
                    @Override
                    public final Object apply(Object p0, Object p1, Object p2) {
                        List collections = (List) p2;
                        GoalsTabViewState.SelectedTab selected = (GoalsTabViewState.SelectedTab) p1;
                        GoalDisplayMode displayMode = (GoalDisplayMode) p0;

                        // A null tab from the relay throws here instead of reaching the view
                        // state.
                        Intrinsics.checkNotNull(selected);

                        List sections = mapGoals(GoalsViewModel.this, collections);

                        return new GoalsTabViewState(
                                selected,
                                displayMode,
                                sections
                        );
                    }
                });
        Intrinsics.checkNotNullExpressionValue(stream, "combineLatest(...)");

        return stream;
    }


}
