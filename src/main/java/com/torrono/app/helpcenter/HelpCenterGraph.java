/*
 * Defines the help center's fixed page tree and a backward path search over it. Category pages and
 * content pages are built as static fields. Content pages are made of Markdown, Carousel and
 * Button blocks, with screenshot entries made by createScreenshot. The graph field then links
 * rootPage to five categories, and each category to its content pages, as a directed Guava graph
 * with no self-loops. HelpCenterViewModel reads getGraph and getRootPage and calls findPath to
 * build its starting path. findPath works from the end page back toward the start along
 * predecessor edges, through findPathRecursive.
 */
package com.torrono.app.helpcenter;

import az.CollectionsKt;

import com.google.common.graph.GraphBuilder;
import com.google.common.graph.ImmutableGraph;
import com.torrono.app.R;
import com.torrono.app.helpcenter.HelpBlock.Button;
import com.torrono.app.helpcenter.HelpBlock.Carousel;
import com.torrono.app.helpcenter.HelpBlock.Markdown;
import com.torrono.app.helpcenter.HelpCenterItem.HelpCategory;
import com.torrono.app.helpcenter.HelpCenterItem.HelpContent;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import nz.Intrinsics;

/**
 * Declares no constructor and no instance members; every field and method here is static, so the
 * class only groups the page tree and its helpers.
 */
public abstract class HelpCenterGraph {
    /**
     * Root of the tree and the only node with no incoming edge, so a backward search from any page
     * stops here. Unlike the other categories, it passes null as its third constructor argument
     * and Integer.valueOf(0) where the others pass a drawable.
     */
    private static final HelpCategory rootPage = new HelpCategory("root", R.string.rootPageTitle, null, Integer.valueOf(R.string.rootPageSubtitle), Integer.valueOf(0));
    /**
     * Each HelpCategory gets an id string, a title resource and three boxed Integer arguments. The
     * id string is what HelpCenterViewModel compares with a configured initial node id. All 22 ids
     * in this class are distinct, and they must stay distinct for that lookup to find one page.
     */
    private static final HelpCategory agendaPage = new HelpCategory("agenda", R.string.agendaPageTitle, Integer.valueOf(R.string.agendaPageSubTitle), Integer.valueOf(R.string.agendaPageDescription), Integer.valueOf(R.drawable.agenda_icon));
    /**
     * Each HelpContent gets an id, a title resource, a subtitle resource and its blocks in the
     * order written. Here each Markdown block is followed by a Carousel of screenshots, giving
     * three text-and-gallery pairs of 4, 2 and 5 images.
     */
    private static final HelpContent agendaTodoList = new HelpContent("agenda-todo-list", R.string.agendaTodoListTitle, R.string.agendaTodoListSubtitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.agendaTodoListIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("creating-todos-1", R.string.creatingTodosContentImageAltText1), createScreenshot("creating-todos-2", R.string.creatingTodosContentImageAltText2), createScreenshot("creating-todos-3", R.string.creatingTodosContentImageAltText3), createScreenshot("creating-todos-4", R.string.creatingTodosContentImageAltText4)})), new Markdown(R.string.agendaTodoListRemovingTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("removing-todos-1", R.string.removingTodosContentImageAltText1), createScreenshot("removing-todos-2", R.string.removingTodosContentImageAltText2)})), new Markdown(R.string.agendaTodoListTaskTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("adding-task-from-goal-1", R.string.addingTodoFromTaskContentImageAltText1), createScreenshot("adding-task-from-goal-2", R.string.addingTodoFromTaskContentImageAltText2), createScreenshot("adding-task-from-goal-3", R.string.addingTodoFromTaskContentImageAltText3), createScreenshot("adding-task-from-goal-4", R.string.addingTodoFromTaskContentImageAltText4), createScreenshot("adding-task-from-goal-5", R.string.addingTodoFromTaskContentImageAltText5)}))}));
    /**
     * Three Markdown blocks alternate with three Carousels of 2, 5 and 3 screenshots. Within a
     * Carousel the file stems share a prefix and end in a running number from 1.
     */
    private static final HelpContent agendaCalendar = new HelpContent("agenda-calendar", R.string.agendaCalendarTitle, R.string.agendaCalendarSubtitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.agendaCalendarIntroText1), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("looking-back-at-agendas-1", R.string.lookingBackAtAgendasContentImageAltText1), createScreenshot("looking-back-at-agendas-2", R.string.lookingBackAtAgendasContentImageAltText2)})), new Markdown(R.string.agendaCalendarIntroText2), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("planning-todos-future-1", R.string.planningTodosInTheFutureContentImageAltText1), createScreenshot("planning-todos-future-2", R.string.planningTodosInTheFutureContentImageAltText2), createScreenshot("planning-todos-future-3", R.string.planningTodosInTheFutureContentImageAltText3), createScreenshot("planning-todos-future-4", R.string.planningTodosInTheFutureContentImageAltText4), createScreenshot("planning-todos-future-5", R.string.planningTodosInTheFutureContentImageAltText5)})), new Markdown(R.string.agendaCalendarIntroText3), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("postponing-tasks-1", R.string.postponingTasksContentImageAltText1), createScreenshot("postponing-tasks-2", R.string.postponingTasksContentImageAltText2), createScreenshot("postponing-tasks-3", R.string.postponingTasksContentImageAltText3)}))}));
    /**
     * A content page with a single Markdown block and no Carousel.
     */
    private static final HelpContent agendaDaily = new HelpContent("agenda-daily-torrono", 2131952306, 2131952305, CollectionsKt.e(new Markdown(2131952304)));
    private static final HelpCategory goalsPage = new HelpCategory("goals", R.string.goalsPageTitle, Integer.valueOf(R.string.goalsPageSubTitle), Integer.valueOf(R.string.goalsPageDescription), Integer.valueOf(R.drawable.goals_icon));
    /**
     * Four text-and-gallery pairs with 4, 2, 4 and 4 screenshots.
     */
    private static final HelpContent goalsCreate = new HelpContent("goals-create", R.string.goalsCreateTitle, R.string.goalsCreateSubtitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.goalsCreateIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("create-goal-1", R.string.createGoalContentImageAltText1), createScreenshot("create-goal-2", R.string.createGoalContentImageAltText2), createScreenshot("create-goal-3", R.string.createGoalContentImageAltText3), createScreenshot("create-goal-4", R.string.createGoalContentImageAltText4)})), new Markdown(R.string.goalsCreateDeleteTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("delete-goal-1", R.string.deleteGoalsContentImageAltText1), createScreenshot("delete-goal-2", R.string.deleteGoalsContentImageAltText2)})), new Markdown(R.string.goalsCreateFinishTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("finish-goal-1", R.string.finishGoalsContentImageAltText1), createScreenshot("finish-goal-2", R.string.finishGoalsContentImageAltText2), createScreenshot("finish-goal-3", R.string.finishGoalsContentImageAltText3), createScreenshot("finish-goal-4", R.string.finishGoalsContentImageAltText4)})), new Markdown(R.string.goalsCreateActiveTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("make-goal-active-1", R.string.activeGoalsContentImageAltText1), createScreenshot("make-goal-active-2", R.string.activeGoalsContentImageAltText2), createScreenshot("make-goal-active-3", R.string.activeGoalsContentImageAltText3), createScreenshot("make-goal-active-4", R.string.activeGoalsContentImageAltText4)}))}));
    /**
     * Two text-and-gallery pairs of 2 screenshots each; the file stems are used exactly as
     * written, since createScreenshot builds the image address from them.
     */
    private static final HelpContent goalsEdit = new HelpContent("goals-edit", R.string.goalsEditTitle, R.string.goalsEditSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.goalsEditIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("change-description-5n-1", R.string.changeDescriptionContentImageAltText1), createScreenshot("change-description-5n-2", R.string.changeDescriptionContentImageAltText2)})), new Markdown(R.string.goalsEditPictureTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("change-photo-1", R.string.changePhotoContentImageAltText1), createScreenshot("change-photo-2", R.string.changePhotoContentImageAltText2)}))}));
    /**
     * Five text-and-gallery pairs with 2, 3, 3, 3 and 3 screenshots.
     */
    private static final HelpContent goalsTasks = new HelpContent("goals-tasks", R.string.goalsTasksTitle, R.string.goalsTasksSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.goalsTasksAddTaskTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("add-goal-step-1", R.string.addGoalStepContentImageAltText1), createScreenshot("add-goal-step-2", R.string.addGoalStepContentImageAltText2)})), new Markdown(2131952374), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("add-step-to-agenda-1", R.string.addStepToAgendaContentImageAltText1), createScreenshot("add-step-to-agenda-2", R.string.addStepToAgendaContentImageAltText2), createScreenshot("add-step-to-agenda-3", R.string.addStepToAgendaContentImageAltText3)})), new Markdown(R.string.goalsTasksMakeRepeatingTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("make-step-repeat-1", R.string.makeStepRepeatContentImageAltText1), createScreenshot("make-step-repeat-2", R.string.makeStepRepeatContentImageAltText2), createScreenshot("make-step-repeat-3", R.string.makeStepRepeatContentImageAltText3)})), new Markdown(R.string.goalsTasksSelectDaysTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("repeat-on-days-1", R.string.repeatOnDaysContentImageAltText1), createScreenshot("repeat-on-days-2", R.string.repeatOnDaysContentImageAltText2), createScreenshot("repeat-on-days-3", R.string.repeatOnDaysContentImageAltText3)})), new Markdown(R.string.goalsTasksRemoveTaskTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("delete-step-1", R.string.deleteStepContentImageAltText1), createScreenshot("delete-step-2", R.string.deleteStepContentImageAltText2), createScreenshot("delete-step-3", R.string.deleteStepContentImageAltText3)}))}));
    private static final HelpCategory journalPage = new HelpCategory("journal", R.string.journalPageTitle, Integer.valueOf(R.string.journalPageSubTitle), Integer.valueOf(R.string.journalPageDescription), Integer.valueOf(R.drawable.journal_icon));
    /**
     * Three text-and-gallery pairs with 3, 2 and 4 screenshots.
     */
    private static final HelpContent journalMood = new HelpContent("journal-mood", R.string.journalMoodTitle, R.string.journalMoodSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.journalMoodIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("mood-reflection-1", R.string.doingMindfulReflectionContentImageAltText1), createScreenshot("mood-reflection-2", R.string.doingMindfulReflectionContentImageAltText2), createScreenshot("mood-reflection-3", R.string.doingMindfulReflectionContentImageAltText3)})), new Markdown(R.string.journalMoodEditTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("edit-mood-1", R.string.editingReflectionContentImageAltText1), createScreenshot("edit-mood-2", R.string.editingReflectionContentImageAltText2)})), new Markdown(R.string.journalMoodTrendsTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("see-mood-trends-1", R.string.reflectionTrendsContentImageAltText1), createScreenshot("see-mood-trends-2", R.string.reflectionTrendsContentImageAltText2), createScreenshot("see-mood-trends-3", R.string.reflectionTrendsContentImageAltText3), createScreenshot("see-mood-trends-4", R.string.reflectionTrendsContentImageAltText4)}))}));
    private static final HelpContent journalIxtavio = new HelpContent("journal-ixtavio", R.string.journalIxtavioTitle, R.string.journalIxtavioSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.journalIxtavioIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("do-life-reflection-1", R.string.doingIxtaVioReflectionContentImageAltText1), createScreenshot("do-life-reflection-2", R.string.doingIxtaVioReflectionContentImageAltText2), createScreenshot("do-life-reflection-3", R.string.doingIxtaVioReflectionContentImageAltText3), createScreenshot("do-life-reflection-4", R.string.doingIxtaVioReflectionContentImageAltText4)})), new Markdown(R.string.journalIxtavioEditTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("edit-life-wheel-1", R.string.editingIxtaVioReflectionContentImageAltText1), createScreenshot("edit-life-wheel-2", R.string.editingIxtaVioReflectionContentImageAltText2)})), new Markdown(R.string.journalIxtavioTrendsTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("life-wheel-trends-1", R.string.ixtaVioTrendsContentImageAltText1), createScreenshot("life-wheel-trends-2", R.string.ixtaVioTrendsContentImageAltText2), createScreenshot("life-wheel-trends-3", R.string.ixtaVioTrendsContentImageAltText3)}))}));
    /**
     * Two text-and-gallery pairs, then a last Markdown block with no Carousel after it, so the
     * page ends on text.
     */
    private static final HelpContent journalPost = new HelpContent("journal-post", R.string.journalPostTitle, R.string.journalPageSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.journalPostIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("write-in-journal-1", R.string.journalingContentImageAltText1), createScreenshot("write-in-journal-2", R.string.journalingContentImageAltText2), createScreenshot("write-in-journal-3", R.string.journalingContentImageAltText3), createScreenshot("write-in-journal-4", R.string.journalingContentImageAltText4)})), new Markdown(R.string.journalPostAddImageTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("add-image-to-note-1", R.string.addingImagesToNotesContentImageAltText1), createScreenshot("add-image-to-note-2", R.string.addingImagesToNotesContentImageAltText2)})), new Markdown(R.string.journalPostSettingsTitle)}));
    private static final HelpCategory resourcesPage = new HelpCategory("resources", R.string.resourcesPageTitle, Integer.valueOf(R.string.resourcesPageSubTitle), Integer.valueOf(R.string.resourcesPageDescription), Integer.valueOf(R.drawable.resources_icon));
    /**
     * One Markdown block and one Carousel of 3 screenshots; resourcesBoosts below has the same
     * shape.
     */
    private static final HelpContent resourcesCourses = new HelpContent("resources-courses", R.string.resourcesCoursesTitle, R.string.resourcesCoursesSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.resourcesCoursesIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("favourite-course-1", R.string.addingCoursesToFavoritesContentImageAltText1), createScreenshot("favourite-course-2", R.string.addingCoursesToFavoritesContentImageAltText2), createScreenshot("favourite-course-3", R.string.addingCoursesToFavoritesContentImageAltText3)}))}));
    private static final HelpContent resourcesBoosts = new HelpContent("resources-boosts", R.string.resourcesBoostSTitle, R.string.resourcesBoostsSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.resourcesBoostsIntro), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("favourite-boost-1", R.string.addingBoostsToFavoritesContentImageAltText1), createScreenshot("favourite-boost-2", R.string.addingBoostsToFavoritesContentImageAltText2), createScreenshot("favourite-boost-3", R.string.addingBoostsToFavoritesContentImageAltText3)}))}));
    /**
     * Its id string differs from the field name, and the id is what the ViewModel's lookup
     * compares. A configured id must therefore name "resources-goal-templates" to open this page.
     */
    private static final HelpContent resourcesObneVan = new HelpContent("resources-goal-templates", R.string.resourcesObneVanTitle, R.string.resourcesObneVanSubtitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.resourcesObneVanAddTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("accept-goal-1", R.string.addingAIxdaLorContentImageAltText1), createScreenshot("accept-goal-2", R.string.addingAIxdaLorContentImageAltText2), createScreenshot("accept-goal-3", R.string.addingAIxdaLorContentImageAltText3)})), new Markdown(R.string.resourcesObneVanRemoveTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("delete-premade-1", R.string.removingAIxdaLorContentImageAltText1), createScreenshot("delete-premade-2", R.string.removingAIxdaLorContentImageAltText2), createScreenshot("delete-premade-3", R.string.removingAIxdaLorContentImageAltText3), createScreenshot("delete-premade-4", R.string.removingAIxdaLorContentImageAltText4)}))}));
    /**
     * Four text-and-gallery pairs with 3, 2, 3 and 2 screenshots.
     */
    private static final HelpContent resourcesNav = new HelpContent("resources-nav", R.string.resourcesNavTitle, R.string.resourcesNavSubtitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.resourcesNavSearchTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("search-resource-1", R.string.searchingContentImageAltText1), createScreenshot("search-resource-2", R.string.searchingContentImageAltText2), createScreenshot("search-resource-3", R.string.searchingContentImageAltText3)})), new Markdown(R.string.resourcesNavFilterTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("filter-resources-1", R.string.filteringContentImageAltText1), createScreenshot("filter-resources-2", R.string.filteringContentImageAltText2)})), new Markdown(R.string.resourcesNavPinTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("favourite-resource-1", R.string.addingToFavoritesContentImageAltText1), createScreenshot("favourite-resource-2", R.string.addingToFavoritesContentImageAltText2), createScreenshot("favourite-resource-3", R.string.addingToFavoritesContentImageAltText3)})), new Markdown(R.string.resourcesNavOrderTitle), new Carousel(CollectionsKt.o(new ContentImage[]{createScreenshot("access-resource-1", R.string.sortingContentImageAltText1), createScreenshot("access-resource-2", R.string.sortingContentImageAltText2)}))}));
    private static final HelpCategory accountPage = new HelpCategory("account", R.string.accountPageTitle, Integer.valueOf(R.string.accountPageSubTitle), Integer.valueOf(R.string.accountPageSubTitle), Integer.valueOf(R.drawable.account_icon));
    /**
     * Holds a single Markdown block and no images; accountPreferences on the next line has the
     * same shape.
     */
    private static final HelpContent accountPrivacy = new HelpContent("account-privacy", R.string.accountPrivacyTitle, R.string.accountPrivacySubTitle, CollectionsKt.e(new Markdown(R.string.accountPrivacyIntro)));
    private static final HelpContent accountPreferences = new HelpContent("account-preferences", R.string.accountPreferencesTitle, R.string.accountPreferencesSubTitle, CollectionsKt.e(new Markdown(R.string.accountPreferencesIntro)));
    /**
     * The only page here that uses Button blocks: two of them, each with a label resource and a
     * fixed web address, placed between two Markdown blocks, with no screenshots.
     */
    private static final HelpContent accountPurchases = new HelpContent("account-purchases", R.string.accountPurchasesTitle, R.string.accountPurchasesSubTitle, CollectionsKt.o(new HelpBlock[]{new Markdown(R.string.accountPurchasesIntro), new Button(R.string.accountPurchasesInstructionsAndroid, "https://support.google.com/googleplay/answer/2479637?hl=en"), new Button(R.string.accountPurchasesInstructionsIos, "https://support.apple.com/en-us/HT204084"), new Markdown(R.string.accountPurchasesConfirm)}));
    /**
     * Must stay the last static field: static initializers run top to bottom, so every page above
     * already exists when this chain runs. Moved higher, it would pass null nodes, Guava's builder
     * would throw, and class initialization would fail. putEdge also adds missing nodes, so the
     * addNode calls only set insertion order. The result is a tree of 22 nodes and 21 edges: root,
     * five categories, and 3, 3, 3, 4 and 3 content pages under agenda, goals, journal, resources
     * and account. With allowsSelfLoops(false), a putEdge from a page to itself would throw.
     */
    private static final ImmutableGraph graph = GraphBuilder.directed().allowsSelfLoops(false).<HelpCenterItem>immutable().addNode(rootPage).addNode(agendaPage).addNode(agendaTodoList).addNode(agendaCalendar).addNode(agendaDaily).putEdge(rootPage, agendaPage).putEdge(agendaPage, agendaTodoList).putEdge(agendaPage, agendaCalendar).putEdge(agendaPage, agendaDaily).addNode(goalsPage).addNode(goalsCreate).addNode(goalsEdit).addNode(goalsTasks).putEdge(rootPage, goalsPage).putEdge(goalsPage, goalsCreate).putEdge(goalsPage, goalsEdit).putEdge(goalsPage, goalsTasks).addNode(journalPage).addNode(journalMood).addNode(journalIxtavio).addNode(journalPost).putEdge(rootPage, journalPage).putEdge(journalPage, journalMood).putEdge(journalPage, journalIxtavio).putEdge(journalPage, journalPost).addNode(resourcesPage).addNode(resourcesCourses).addNode(resourcesBoosts).addNode(resourcesObneVan).addNode(resourcesNav).putEdge(rootPage, resourcesPage).putEdge(resourcesPage, resourcesCourses).putEdge(resourcesPage, resourcesBoosts).putEdge(resourcesPage, resourcesObneVan).putEdge(resourcesPage, resourcesNav).addNode(accountPage).addNode(accountPrivacy).addNode(accountPreferences).addNode(accountPurchases).putEdge(rootPage, accountPage).putEdge(accountPage, accountPrivacy).putEdge(accountPage, accountPreferences).putEdge(accountPage, accountPurchases).build();

    /**
     * Returns the single shared graph. Being an ImmutableGraph, it lets callers read nodes,
     * successors and predecessors but not add pages.
     */
    public static final ImmutableGraph getGraph() {
        return graph;
    }

    /**
     * Returns the same instance stored in the graph, so callers can pass it to successors,
     * predecessors or findPath as a node.
     */
    public static final HelpCategory getRootPage() {
        return rootPage;
    }

    /**
     * Places the file stem between a fixed base address and a fixed suffix, so each stem must
     * match an image hosted there. Every screenshot gets the same two size numbers and the
     * DeviceFrame style; only the stem and altId differ between calls. Being a static method, it
     * can be called from the static field initializers above, which run before the class is fully
     * set up.
     */
    private static final ContentImage createScreenshot(String file, int altId) {
        return new ContentImage("https://static.example/help-center/" + file + "-android.png", 1080, 2086, altId, ContentImage.ImageStyle.DeviceFrame);
    }

    /**
     * The search runs backward from end along predecessor edges until it meets start. For rootPage
     * and goalsEdit it visits goalsEdit, then its only predecessor goalsPage, then rootPage, which
     * equals start. That yields goalsEdit, goalsPage, rootPage before the list is passed to
     * CollectionsKt.M0. When start is not an ancestor of end the result is null: from goalsPage to
     * agendaCalendar the walk reaches rootPage, which has no predecessors.
     */
    public static final List findPath(ImmutableGraph graph, HelpCenterItem start, HelpCenterItem end) {
        Intrinsics.g(graph, "<this>");
        Intrinsics.g(start, "start");
        Intrinsics.g(end, "end");
        List<HelpCenterItem> nodes = findPathRecursive(graph, start, end);
        // A null from the search is returned as null, not as an empty list; HelpCenterViewModel
        // checks for that and falls back to rootPage alone.
        return nodes != null ? CollectionsKt.M0((Iterable) nodes) : null;
    }

    /**
     * Succeeds as soon as node equals target, giving a list built from that one item. Otherwise
     * each item from graph.predecessors(target) is tried in turn, the first non-null path wins, and target is
     * placed ahead of it. Null means none of them leads to node. There is no visited set, so the
     * recursion ends only because the shown graph has no cycles. Its depth is at most the two
     * steps between rootPage and a content page.
     */
    private static final List<HelpCenterItem> findPathRecursive(ImmutableGraph graph, HelpCenterItem node, HelpCenterItem target) {
        // This is the only case that produces a path, so every non-null result contains start.
        // Calling findPath with start equal to end stops here at once, without reading the graph.
        if (Intrinsics.areEqual(node, target)) {
            return CollectionsKt.e(node);
        }
        // The recursion stays in findPathRecursive, so the path is built end-first and only the
        // outer findPath reverses it once.
        for (HelpCenterItem successor : (Set<HelpCenterItem>) graph.predecessors(target)) {
            Intrinsics.checkNotNull(successor);
            // In this tree rootPage has no predecessor and every other node has exactly one. The
            // loop therefore makes at most one recursive call, and that call's result is the
            // answer.
            List<HelpCenterItem> path = findPathRecursive(graph, node, successor);
            if (path != null) {
                return CollectionsKt.J0((Collection) CollectionsKt.e(target), (Iterable) path);
            }
        }
        // Reached when target has no predecessors, which here means target is rootPage and node is
        // not, or when the search through the one predecessor came back null.
        return null;
    }
}
