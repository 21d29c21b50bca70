/*
 * Hosts the bottom-tab home screen (Me, Agenda, Goals, Journal, Resources) inside one
 * HomeScreenView and wires each tab to its view model. Dagger injects view model Providers, and
 * the nested factories hand them to ViewModelProvider in onViewCreated, which also binds LiveData
 * state to the tabs and opens the tab chosen by the launch argument. onAttach then subscribes to
 * the tabs' Rx event streams, and onDetach clears those subscriptions, so each attach holds
 * exactly one set. Onboarding state from homeViewModel drives the tooltip and overlay logic, which
 * shares the actionMenu field across all popup helpers.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.content3.ContentViewModel
import app.di.AppComponent2
import app.events.EventListener
import app.goals.tab.GoalsTabViewModel as GoalViewModel
import app.helpcenter.HelpCenterController
import app.home.HomeViewModel as MeViewModel
import insights.WeeklyInsightReportListFragment as MeTabDialog
import app.onboarding2.MelreRioSheet
import app.onboarding3.AgendaTabState
import app.onboarding3.JournalTabState
import app.onboarding3.OnboardingTab
import app.onboarding3.TourStep
import app.ui.event.ScreenEvent
import app.ui.extensions.CollectionExtensionsKt.indexOfOrNull
import app.ui.extensions.HtmlExtensionsKt.toHtmlSpanned
import app.ui2.PopupPlacement
import app.ui2.Tooltip
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt.createViewBindingDelegate
import com.torrono.app.databinding.ControllerHomeBinding
import app.home.banner.BannerBindingKt.bindAgendaTab as bindHomeBanner
import app.home.banner.HomeBanner
import com.torrono.app.home.presentation.view.HomeScreenView
import agenda.PlannerEvent
import com.torrono.app.home.tabs.journal.JournalViewModel
import app.deeplink.DeepLinkNavigator
import com.torrono.app.route.launch.LaunchPaywallCheck
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Provider
import agenda.AgendaTabScreenState
import app.screen.state.ResourcesScreenState
import com.torrono.goal.GoalsTabViewState
import r4.Resource
import app.timeline.Journal
import kotlinx.coroutines.launch

class HomeController(
    bundle: Bundle
) : BaseController(bundle) {

    companion object {
        /** One bottom-bar item per tab in Tabs.TABS. */
        const val MAX_VISIBLE_TABS = 5

        /**
         * A null screen is still stored under the key; screenExtra reads it back as null and falls
         * back to HomeDestination.Me.
         */
        fun newInstance(screen: HomeDestination? = null): Controller {
            val bundle = Bundle()
            bundle.putParcelable("extras_key_screen", screen)
            return HomeController(bundle)
        }
    }

    /**
     * Supplies the links the app was launched with, which onViewCreated passes to
     * deepLinkNavigator.
     */
    @Inject
    internal lateinit var appLaunchLinks: LaunchPaywallCheck

    @Inject
    lateinit var preferences: EventListener

    @Inject
    lateinit var sessionManager: HomeNavigator

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var planDayBottomSheetHandler: MelreRioSheet

    /**
     * Each Provider below is read only by its matching nested factory; the paired lateinit
     * instance is set in onViewCreated and must not be read before that, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var meViewModelProvider: Provider<MeViewModel>
    lateinit var meViewModel: MeViewModel


    @Inject
    lateinit var homeViewModelProvider: Provider<HomeViewModel>
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var goalViewModelProvider: Provider<GoalViewModel>
    lateinit var goalViewModel: GoalViewModel

    @Inject
    lateinit var journalViewModelProvider: Provider<JournalViewModel>
    lateinit var journalViewModel: JournalViewModel

    @Inject
    lateinit var resourcesViewModelProvider: Provider<ContentViewModel>
    lateinit var resourcesViewModel: ContentViewModel

    /**
     * The delegate binds ControllerHomeBinding to the inflated controller_home layout; binding is
     * only usable while a view exists.
     */
    private val bindingDelegate = createViewBindingDelegate(this, ControllerHomeBinding::bind)
    private val binding get() = bindingDelegate.getValue(this, ::bindingDelegate) as ControllerHomeBinding

    /**
     * Holds the tab event subscriptions made in onAttach; cleared, not disposed, in onDetach so
     * the same container can take new subscriptions on the next attach.
     */
    private val disposables = CompositeDisposable()

    init {
        // Conductor keeps the view when the controller is detached, so onViewCreated bindings
        // survive detach while onAttach work is redone on every attach.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    /**
     * Null when no view exists or the view is not a HomeScreenView.
     */
    val currentTab: Tab? get() = (view as? HomeScreenView)?.currentTab

    /**
     * Any destination missing from the arguments, or stored as null, opens the Me tab.
     */
    val screenExtra: HomeDestination
        get() = args.getParcelable<HomeDestination>("extras_key_screen") ?: HomeDestination.Me

    /**
     * The single tooltip currently shown by this controller, shared by the action menu and the
     * onboarding steps; dismissPopupMenu dismisses it and resets it to null.
     */
    private var actionMenu: Tooltip? = null

    /**
     * Despite the overlay being hidden here, its click handler is reset so a later show makes a
     * tap on it close the bottom sheet through homeViewModel.
     */
    private fun showDismissableOverlay(view: HomeScreenView) {
        view.dismissSecondTooltip()
        view.popupOverlay.hide()
        view.popupOverlay.setOnClickListener {
            homeViewModel.hideBottomSheet()
        }
    }

    private fun dismissPopupMenu(view: HomeScreenView) {
        actionMenu?.dismiss()
        actionMenu = null
        view.popupOverlay.hide()
    }

    /**
     * Anchors a text-only tooltip to the action button and keeps the overlay hidden, so the button
     * stays tappable during this onboarding step.
     */
    private fun showActionMenu(view: HomeScreenView, titleRes: Int) {
        val tooltip = Tooltip(view.context, PopupPlacement.END)
        tooltip.addText(titleRes)
        actionMenu = tooltip
        tooltip.attachTo(view.actionButton)
        view.popupOverlay.hide()
    }

    /**
     * Clears any action menu first so only one popup is visible; tapping the tooltip's dismiss
     * callback advances or ends onboarding through dismissOnboarding.
     */
    private fun showTabInfoPopup(view: HomeScreenView, title: CharSequence, text: CharSequence) {
        dismissPopupMenu(view)
        view.showTooltip(title, text) {
            homeViewModel.dismissOnboarding()
        }
        view.popupOverlay.show()
        view.setOnClickListener {
            // Intentionally empty: consumes clicks on the background
        }
    }

    /**
     * Same flow as showTabInfoPopup but uses the view's second tooltip, which can have no title
     * (callers pass null).
     */
    private fun showHelpPopup(view: HomeScreenView, title: CharSequence?, text: CharSequence) {
        dismissPopupMenu(view)
        view.showSecondTooltip(title, text) {
            homeViewModel.dismissOnboarding()
        }
        view.popupOverlay.show()
        view.setOnClickListener {
            // Intentionally empty: consumes clicks on the background
        }
    }

    /**
     * Driven by homeViewModel.bottomSheetVisible: true builds a fresh three-item menu (insights,
     * resources, profile) anchored to the action button, shows the overlay and rotates the button
     * 45 degrees; false dismisses the menu and rotates it back to 0.
     */
    private fun setActionMenuVisible(view: HomeScreenView, visible: Boolean) {
        if (visible) {
            val tooltip = Tooltip(view.context, PopupPlacement.END)
            tooltip.addMenu {
                addItem(
                    R.string.insights_link_art,
                    R.drawable.ic_menu_insights
                ) { homeViewModel.openJournalMenu() }
                addItem(
                    R.string.resources_title,
                    R.drawable.ic_tab_resources
                ) { homeViewModel.openResources() }
                addItem(
                    R.string.your_profile,
                    R.drawable.ic_tab_me
                ) { homeViewModel.openProfile() }
            }
            actionMenu = tooltip
            tooltip.attachTo(binding.homeScreen.actionButton)
            view.popupOverlay.show()
            binding.homeScreen.actionButton.animate().rotation(45f)
        } else {
            dismissPopupMenu(view)
            binding.homeScreen.actionButton.animate().rotation(0f)
        }
    }

    /**
     * Maps each onboarding step to popups: every branch first resets or dismisses whatever was
     * shown, then shows the popup for the new step. States not listed leave the screen as it is,
     * and a null state removes all tooltips and the overlay.
     */
    private fun showScreenState(view: HomeScreenView, screenState: OnboardingTab?) {
        if (screenState is OnboardingTab.AgendaTab) {
            when (screenState.onboardingState) {
                AgendaTabState.ActionButtonInfo -> {
                    resetPopupState(view)
                    showDismissableOverlay(view)
                    showActionMenu(view, R.string.home_agenda_fab_content_desc)
                }
                AgendaTabState.Finished -> {
                    dismissPopupMenu(view)
                    resetPopupState(view)
                    showDismissableOverlay(view)
                }
                else -> {
                    // Do not show for any other state
                }
            }
        } else if (screenState is OnboardingTab.JournalTab) {
            when (screenState.onboardingState) {
                JournalTabState.TabInfo -> {
                    dismissPopupMenu(view)
                    showDismissableOverlay(view)
                    showTabInfoPopup(
                        view,
                        toHtmlSpanned(view.context.getString(R.string.journal_popup_tab_title), false),
                        toHtmlSpanned(view.context.getString(R.string.journal_popup_tab_text), true)
                    )
                }
                JournalTabState.HelpCenterInfo -> {
                    dismissPopupMenu(view)
                    resetPopupState(view)
                    showHelpPopup(
                        view,
                        null,
                        toHtmlSpanned(view.context.getString(R.string.journal_popup_help_text), false)
                    )
                }
                JournalTabState.ActionButtonInfo -> {
                    resetPopupState(view)
                    showDismissableOverlay(view)
                    showActionMenu(view, R.string.journal_popup_action_menu_text)
                }
                JournalTabState.Finished -> {
                    dismissPopupMenu(view)
                    resetPopupState(view)
                    showDismissableOverlay(view)
                }
                else -> {
                    // Do not show for any other state
                }
            }
        } else if (screenState is OnboardingTab.ResourcesTab) {
            when (screenState.onboardingState) {
                TourStep.TabInfo -> {
                    dismissPopupMenu(view)
                    showDismissableOverlay(view)
                    showTabInfoPopup(
                        view,
                        toHtmlSpanned(view.context.getString(R.string.resources_popup_tab_title), false),
                        toHtmlSpanned(view.context.getString(R.string.resources_popup_tab_text), true)
                    )
                }
                TourStep.HelpCenterInfo -> {
                    dismissPopupMenu(view)
                    resetPopupState(view)
                    showHelpPopup(
                        view,
                        null,
                        toHtmlSpanned(view.context.getString(R.string.resources_popup_help_text), false)
                    )
                }
                // Anchors the tooltip below the contentFilterBar view inside the resources tab
                // instead of the action button; the cast throws if that id is not found there.
                TourStep.FilterBarInfo -> {
                    resetPopupState(view)
                    showDismissableOverlay(view)
                    val tooltip = Tooltip(view.context, PopupPlacement.BELOW)
                    tooltip.addText(R.string.resources_popup_filterbar_text)
                    actionMenu = tooltip
                    val filterBar = view.resourcesTab.findViewById(app.R.id.contentFilterBar) as View
                    tooltip.attachTo(filterBar)
                    view.popupOverlay.hide()
                }
                TourStep.Finished -> {
                    dismissPopupMenu(view)
                    showDismissableOverlay(view)
                    resetPopupState(view)
                }
                else -> {
                    // Do not show for any other state
                }
            }
        } else if (screenState == null) {
            // Null onboarding data, for example while the Resource has no data, clears every
            // popup.
            dismissPopupMenu(view)
            resetPopupState(view)
        }
    }

    /**
     * Counterpart of showDismissableOverlay that dismisses the first tooltip instead of the
     * second; both leave the overlay hidden with a click handler that closes the bottom sheet.
     */
    private fun resetPopupState(view: HomeScreenView) {
        view.dismissTooltip()
        view.popupOverlay.hide()
        view.popupOverlay.setOnClickListener {
            homeViewModel.hideBottomSheet()
        }
    }

    override fun onComponentInjected(component: AppComponent2) {
        component.plusStatsComponent()
            .module(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.controller_home, container, false)
    }

    /**
     * Reads homeViewModel, journalViewModel and resourcesViewModel, so it depends on onViewCreated
     * having assigned them.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        // Clears any support action bar set by a previous screen, since this screen shows none.
        getAppCompatActivity()?.setSupportActionBar(null)

        binding.homeScreen.actionButton.setOnClickListener {
            homeViewModel.onActionButtonClicked()
        }

        // Bottom-bar taps go through the show*Tab methods so the button, the visible tab and the
        // view model selection stay in step; unknown tabs are ignored.
        binding.homeScreen.onTabSelected = { tab ->
            when (tab) {
                Tab.ME -> showMeTab()
                Tab.AGENDA -> showAgendaTab()
                Tab.GOALS -> showGoalsTab()
                Tab.JOURNAL -> showJournalTab()
                Tab.RESOURCES -> showResourcesTab()
                else -> {}
            }
        }

        binding.homeScreen.agendaTab.events
            .subscribe {
                homeViewModel.sendOnboardingEvent(it)
            }
            .addTo(disposables)

        binding.homeScreen.journalTab.getEvents()
            .subscribe {
                journalViewModel.handleEvent(it)
            }
            .addTo(disposables)

        // Translates resources tab UI events into ContentViewModel calls: Reset goes to onBack,
        // Close goes to onRetry, and Back is dropped.
        binding.homeScreen.resourcesTab.getEvents().subscribe {
            when (it) {
                ScreenEvent.Back -> {
                    // Ignored
                }
                is ScreenEvent.SelectTab -> {
                    resourcesViewModel.selectTab(it.tabId)
                }
                is ScreenEvent.TapContent -> {
                    resourcesViewModel.select(it.content.id)
                }
                ScreenEvent.Reset -> {
                    resourcesViewModel.onBack()
                }
                is ScreenEvent.TapHighlightedContent -> {
                    resourcesViewModel.select(it.contentId)
                }
                ScreenEvent.Close -> {
                    resourcesViewModel.onRetry()
                }
                is ScreenEvent.TypeSearchText -> {
                    resourcesViewModel.search(it.text)
                }
            }
        }.addTo(disposables)

        // Sent on every attach, so any onboarding popup left from before is dismissed when the
        // screen returns.
        homeViewModel.sendOnboardingEvent(PlannerEvent.UserAction.Dismiss)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Only entering transitions touch the status bar; exiting ones leave it as it is.
        if (changeType.isEnter) setStatusBarTransparent()
    }

    override fun onViewCreated(view: View) {

        binding.homeScreen.setupBottomBar()

        // The Me tab is composed content: its first callback opens the weekly insights dialog,
        // only when the activity is a FragmentActivity, and the second routes a link to
        // deepLinkNavigator.
        binding.homeScreen.meTab.setContent {
            HomeMeTab(meViewModel,
                {
                    (activity as? FragmentActivity)?.let {
                        MeTabDialog().show(it.supportFragmentManager, null)
                    }
                },
                {
                    deepLinkNavigator.navigateTo(it)
                }
            )
        }

        // Hands the links the app was launched with to the deep link navigator
        lifecycleScope.launch {
            deepLinkNavigator.navigateLinks(appLaunchLinks.fetchLaunchEvents())
        }

        // ViewModelProvider keeps one instance per view model class for this owner, so each
        // factory asks its Provider only when no instance exists yet.
        meViewModel = ViewModelProvider(this, MeViewModelFactory(MeViewModel::class.java, this)).get(MeViewModel::class.java)
        homeViewModel = ViewModelProvider(this, HomeViewModelFactory(HomeViewModel::class.java, this)).get(HomeViewModel::class.java)
        goalViewModel = ViewModelProvider(this, GoalViewModelFactory(GoalViewModel::class.java, this)).get(GoalViewModel::class.java)
        journalViewModel = ViewModelProvider(this, JournalViewModelFactory(JournalViewModel::class.java, this)).get(JournalViewModel::class.java)
        resourcesViewModel = ViewModelProvider(this, ResourcesViewModelFactory(ContentViewModel::class.java, this)).get(ContentViewModel::class.java)

        val screen = binding.homeScreen
        // Selects the bottom-bar button for the launch destination; if its tab is not in
        // Tabs.TABS, button 0 is selected.
        screen.bottomBar.selectButton(indexOfOrNull(Tabs.TABS, screenExtra.toHomeTab()) ?: 0)

        val extraDestination = screenExtra
        if (extraDestination is HomeDestination.Agenda) {
            screen.showAgendaTab()
            if (extraDestination.isMelreRioVisible) {
                activity?.let {
                    MelreRioSheet.showWithDefaults(planDayBottomSheetHandler, it, null, null, 6, null)
                }
            }
        } else if (extraDestination is HomeDestination.Journal) {
            screen.showJournalTab()
        } else if (extraDestination is HomeDestination.Me) {
            screen.showMeTab()
        } else if (extraDestination is HomeDestination.Resources) {
            // Passes the selected tab key's hashCode, widened to Long, as the id to select.
            screen.showResourcesTab(extraDestination.selectedTab)
            extraDestination.selectedTab?.let { resources ->
                resourcesViewModel.selectTab(resources.hashCode().toLong())
            }
        }

        // Each observer below casts its value to the expected type, so a LiveData emitting another
        // type throws ClassCastException here.
        homeViewModel.bottomSheetVisible.observeViewLifecycle {
            setActionMenuVisible(binding.homeScreen, it as Boolean)
        }

        homeViewModel.onboardingState.observeViewLifecycle {
            showScreenState(binding.homeScreen, (it as Resource).data as OnboardingTab?)
        }

        homeViewModel.tabs.observeViewLifecycle {
            binding.homeScreen.handleActionButton(it as QuickAction?)
        }

        val agendaTab = binding.homeScreen.agendaTab
        homeViewModel.bannerState.observeViewLifecycle {
            bindHomeBanner(agendaTab, it as HomeBanner?)
        }

        goalViewModel.state.observeViewLifecycle {
            binding.homeScreen.goalsTab.setState(it as GoalsTabViewState)
        }

        val goalsTab = binding.homeScreen.goalsTab
        // Maps the incoming tab by ordinal into SelectedTab.values(), so both enums must list tabs
        // in the same order; for example ordinal 1 selects the second SelectedTab constant, and an
        // ordinal past the end throws.
        goalsTab.onTabSelected = {
            goalViewModel.selectTab(GoalsTabViewState.SelectedTab.values()[it.ordinal])
        }
        goalsTab.onGoalClick = {
            goalViewModel.openGoal(it)
        }
        // Flattens sections in their displayed order into one goal list before sending the new
        // order.
        goalsTab.onGoalsReordered = {
            goalViewModel.reorderGoals(it.flatMap { section -> section.goals })

        }
        goalsTab.onHelpClick = {
            activity?.let {
                // Pushes the help center opened at its goals section, only while an activity is
                // present.
                router.pushController(HelpCenterController.FACTORY.buildRouter(HelpCenterController.FACTORY.goals()))
            }
        }
        goalsTab.onDisplayModeChanged = {
            goalViewModel.setDisplayMode(it)
        }

        val journalTab = binding.homeScreen.journalTab
        journalViewModel.journal.observeViewLifecycle {
            journalTab.setJournal(it as Journal)
        }

        journalViewModel.getDateSelection().observeViewLifecycle {
            journalTab.scrollToDate(it)
        }

        homeViewModel.agendaState.observeViewLifecycle {
            binding.homeScreen.agendaTab.render(it as AgendaTabScreenState)
        }

        val resourcesTab = binding.homeScreen.resourcesTab
        resourcesViewModel.state.observeViewLifecycle {
            resourcesTab.render(it as ResourcesScreenState)
        }
    }

    /**
     * Clearing the disposables pairs with the subscriptions made in onAttach, so a later attach
     * does not deliver each event twice.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        disposables.clear()
        // Removes agendaState observers registered with this controller as owner.
        homeViewModel.agendaState.removeObservers(this)
    }

    /**
     * Does nothing when no view exists; otherwise selects the Agenda button (index 0 if absent),
     * shows the tab, records the selection and dismisses the Me banner.
     */
    fun showAgendaTab() {
        val view = view ?: return
        binding.homeScreen.bottomBar.selectButton(
            indexOfOrNull(Tabs.TABS, Tab.AGENDA) ?: 0
        )
        binding.homeScreen.showAgendaTab()
        homeViewModel.selectTab(Tab.AGENDA)
        meViewModel.dismissBanner()
    }

    /**
     * Same steps as showAgendaTab for Goals, including dismissing the Me banner.
     */
    fun showGoalsTab() {
        val view = view ?: return
        binding.homeScreen.bottomBar.selectButton(
            indexOfOrNull(Tabs.TABS, Tab.GOALS) ?: 0
        )
        binding.homeScreen.showGoalsTab()
        homeViewModel.selectTab(Tab.GOALS)
        meViewModel.dismissBanner()
    }

    /**
     * Same steps as showAgendaTab for Journal, including dismissing the Me banner.
     */
    fun showJournalTab() {
        val view = view ?: return
        binding.homeScreen.bottomBar.selectButton(
            indexOfOrNull(Tabs.TABS, Tab.JOURNAL) ?: 0
        )
        binding.homeScreen.showJournalTab()
        homeViewModel.selectTab(Tab.JOURNAL)
        meViewModel.dismissBanner()
    }

    /**
     * Unlike the other tab methods, showing Me leaves the Me banner in place.
     */
    fun showMeTab() {
        val view = view ?: return
        binding.homeScreen.bottomBar.selectButton(
            indexOfOrNull(Tabs.TABS, Tab.ME) ?: 0
        )
        binding.homeScreen.showMeTab()
        homeViewModel.selectTab(Tab.ME)
    }

    /**
     * The optional key is passed to the view to choose which resources sub-tab to show; null keeps
     * the view's choice.
     */
    fun showResourcesTab(selectedTabKey: String? = null) {
        val view = view ?: return
        binding.homeScreen.bottomBar.selectButton(
            indexOfOrNull(Tabs.TABS, Tab.RESOURCES) ?: 0
        )
        binding.homeScreen.showResourcesTab(selectedTabKey)
        homeViewModel.selectTab(Tab.RESOURCES)
        meViewModel.dismissBanner()
    }

    /**
     * Returning false leaves back presses to the router and the host.
     */
    override fun handleBack(): Boolean {
        return false
    }

    /**
     * Serves only the class it was built with, by returning the injected Provider's instance; any
     * other class throws IllegalArgumentException.
     */
    internal class MeViewModelFactory(
        private val viewModelClass: Class<*>,
        private val controller: HomeController
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                return controller.meViewModelProvider.get() as T
            }

            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    /**
     * Same contract as MeViewModelFactory, backed by homeViewModelProvider.
     */
    internal class HomeViewModelFactory(
        private val viewModelClass: Class<*>,
        private val controller: HomeController
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                return controller.homeViewModelProvider.get() as T
            }

            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    /**
     * Same contract as MeViewModelFactory, backed by goalViewModelProvider.
     */
    internal class GoalViewModelFactory(
        private val viewModelClass: Class<*>,
        private val controller: HomeController
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                return controller.goalViewModelProvider.get() as T
            }

            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    /**
     * Same contract as MeViewModelFactory, backed by journalViewModelProvider.
     */
    internal class JournalViewModelFactory(
        private val viewModelClass: Class<*>,
        private val controller: HomeController
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                return controller.journalViewModelProvider.get() as T
            }

            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    /**
     * Same contract as MeViewModelFactory, backed by resourcesViewModelProvider.
     */
    internal class ResourcesViewModelFactory(
        private val viewModelClass: Class<*>,
        private val controller: HomeController
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                return controller.resourcesViewModelProvider.get() as T
            }

            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
