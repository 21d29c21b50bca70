/*
 * Hosts the app's screen stack and pin-lock overlay. onCreate checks for Play Services, then a
 * startup coroutine initializes the core repository, builds launch arguments from the intent,
 * injects this activity's fields through a subcomponent and lets a billing check decide whether to
 * start. startApp creates both view models once the activity is started, then attaches a content
 * router and an overlay router once it is resumed and subscribes to view-model streams. Those
 * streams drive root screens, review prompts, the lock overlay, the language and agenda popups.
 * The Boolean result of startupJob lets later intents wait until injection and view models exist.
 */
package com.torrono.app.main

import app.agenda.AgendaViewModel
import app.agenda.AgendaDialogs.showDialog as showAgendaDialog
import app.agenda.AgendaErrorToasts.showError as showAgendaError
import app.agenda.AgendaSnackbars.showSnackbar as showAgendaSnackbar
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import app.rive.runtime.kotlin.core.Rive
import app.auth.ui.AuthController
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.torrono.app.common.presentation.view.BaseActivity
import com.torrono.app.common.presentation.view.BaseControllerKt.createTransaction
import com.torrono.app.lifecycle.AppLifecycleObserver
import com.torrono.app.pincode.AppPinCodeLockObserver
import com.torrono.app.route.launch.AppLaunchBackstackBuilder
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.AppLaunchParameters
import com.torrono.app.route.launch.LaunchRoute
import com.torrono.app.route.launch.AppLaunchIntentsKt.parseLaunchDescription
import com.torrono.app.route.launch.AppLaunchParamsKt.parseLaunchParameters
import app.ui.binding.RootFrameLayoutBinding
import app.deeplink.DeepLinkNavigator
import app.deeplink.DeepLinkSource
import app.dialogs.ConfirmDialogKt.createConfirmDialog
import app.ui.extensions.CollectionExtensionsKt.anyMatch
import app.ui.extensions.getThemeColor
import app.ui.extensions.WindowExtensionsKt.setDarkStatusBar
import app.home2.HomeController
import app.onboarding.OnboardingController
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import language.LanguageSetting
import app.injection.ValidatePinCodeController
import app.ui5.ViewExtensionsKt.requireReceiver
import app.agenda2.TaskPopupKt.showDayReminder
import app.agenda2.TaskPopupKt.showTaskReminder
import app.review.InAppReviewManager
import app.billing2.BillingGate
import app.launch.LaunchArgs
import app.launch.ReviewPromptType
import app.transition.FadeSlideTransition

@Suppress("DEPRECATION")
class MainActivity : BaseActivity(), DeepLinkSource {

    @Inject lateinit var appInitializer: BillingGate

    @Inject lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject lateinit var appPinCodeLockObserver: AppPinCodeLockObserver

    /** A handler for displaying in app review. */
    @Inject lateinit var inAppReviewHandler: InAppReviewManager
    @Inject lateinit var backstackFactory: AppLaunchBackstackBuilder

    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator

    /** The provider of the activity VM. */
    @Inject lateinit var viewModelProvider: Provider<AppLaunchViewModel>

    /** The provider of the agenda VM. */
    @Inject lateinit var agendaViewModelProvider: Provider<AgendaViewModel>

    /** The ViewModel for this activity to handle deep links and enable unlocking effect. */
    private lateinit var viewModel: AppLaunchViewModel

    /** The ViewModel for agenda activity actions. */
    private lateinit var agendaViewModel: AgendaViewModel

    /** The main navigator. */
    private var navigator: Router? = null

    /** The lock navigator. Shown when the app is locked using pin code. */
    private var lockNavigator: Router? = null

    /** The startup job, awaited by coroutines launched later. */
    private var startupJob: Deferred<Boolean>? = null

    /**
     * Holds contentLayout, which hosts the main router, and overlayLayout, which hosts the lock
     * router; the two layouts are shown or hidden as a pair by the lock handlers.
     */
    private lateinit var binding: RootFrameLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // App theme style resource
        setTheme(2132017578)

        window?.let { setDarkStatusBar(it, getThemeColor(android.R.attr.colorBackground)) }

        binding = RootFrameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = ""

        // Called only after the content view is set; every use of activityComponent comes after
        // this call.
        super.onCreate(savedInstanceState)

        // Returning here means startupJob stays null, so onNewIntent's await check yields null
        // rather than true and new intents are ignored.
        if (!isPlayServicesAvailable()) {
            showExitDialog()
            return
        }

        requireReceiver(this)

        activityComponent.facebookAuthProvider.attachToLifecycle(this)
        activityComponent.googleAuthProvider.attachToLifecycle(this)

        Rive.init(this)

        // The deferred result is true only when billing is available and startApp has returned,
        // and false for either failing billing result; whenCreated holds the block until the
        // lifecycle is at least CREATED.
        startupJob = lifecycleScope.async {
            whenCreated {
                activityComponent.coreRepository.initialize()

                // On recreation, empty parameters and no description are used, so the launching
                // intent is not replayed; the routers rebuild their backstacks from
                // savedInstanceState instead.
                val launchArgs = if (savedInstanceState != null) {
                    LaunchArgs(AppLaunchParameters(), null)
                } else {
                    val appLaunchDescription = parseLaunchDescription(intent)
                    // await suspends until the Rx source emits; the cast throws ClassCastException
                    // if the emitted value is not AppLaunchParameters.
                    val appLaunchParameters = parseLaunchParameters(intent).await() as AppLaunchParameters

                    LaunchArgs(appLaunchParameters, appLaunchDescription)
                }

                // The subcomponent is built with these launch arguments, and inject fills the
                // @Inject fields, so nothing below may touch them before this line.
                val appComponent = activityComponent.mainActivityBuilder.module(launchArgs).build()
                appComponent.inject(this@MainActivity)

                // The when is used as an expression and covers all three results; its value
                // becomes the value of startupJob.
                when (appInitializer.checkBilling()) {
                    BillingGate.BillingResult2.BillingAvailable -> {
                        startApp(savedInstanceState, launchArgs)
                        true
                    }
                    BillingGate.BillingResult2.BillingUnavailable -> {
                        showExitDialog()
                        false
                    }
                    BillingGate.BillingResult2.ServiceUnavailable -> {
                        showExitDialog()
                        false
                    }
                }
            }
        }
    }

    /**
     * Check if Google PlayServices is available
     *
     * @return true if service is found, false if not
     */
    private fun isPlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)

        return status == ConnectionResult.SUCCESS
    }

    /**
     * Work is split by lifecycle state: the view models are created once started, and routers and
     * observers are set up once resumed, because the observers read viewModel and agendaViewModel.
     */
    private suspend fun startApp(savedInstanceState: Bundle?, launchArgs: LaunchArgs) {
        whenStarted {
            lifecycle.addObserver(appLifecycleObserver)
            lifecycle.addObserver(appPinCodeLockObserver)

            // The factory accepts only AppLaunchViewModel and throws for any other class;
            // ViewModelProvider keeps the instance in the activity's ViewModelStore, so the
            // injected Provider is called only when no instance is stored yet.
            viewModel = ViewModelProvider(this@MainActivity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass != AppLaunchViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }

                    return viewModelProvider.get() as T
                }
            })[AppLaunchViewModel::class.java]

            agendaViewModel = ViewModelProvider(this@MainActivity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass != AgendaViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }

                    return agendaViewModelProvider.get() as T
                }
            })[AgendaViewModel::class.java]

            // After a recreation these are the empty parameters and a null description built in
            // onCreate.
            viewModel.updateParameters(launchArgs.launchParameters, launchDescription = launchArgs.launchDescription)
        }

        whenResumed {
            // Passing savedInstanceState lets Conductor restore each router's backstack; with
            // PopRootControllerMode.NEVER, pressing back never pops the root controller.
            val contentNavigator = Conductor.attachRouter(this@MainActivity, binding.contentLayout, savedInstanceState)
            contentNavigator.setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
            val lockNavigator = Conductor.attachRouter(this@MainActivity, binding.overlayLayout, savedInstanceState)
            lockNavigator.setPopRootControllerMode(Router.PopRootControllerMode.NEVER)

            // navigator and lockNavigator are assigned only here, so before this point the ?.
            // calls in the screen handlers do nothing and build() throws.
            navigator = contentNavigator
            this@MainActivity.lockNavigator = lockNavigator

            // Each observer uses the activity as lifecycle owner, so values are delivered only
            // while the activity is at least started.
            viewModel.state.observe(this@MainActivity) { screen ->
                showScreen(screen)
            }

            viewModel.navigator.observe(this@MainActivity) { dialog ->
                showDialog(dialog)
            }

            // true puts the pin overlay over the content; false hides it and clears the lock
            // router.
            viewModel.pinRequired.observe(this@MainActivity) { pinRequired ->
                handleAppLock(pinRequired)
            }

            viewModel.language.observe(this@MainActivity) { language ->
                handleAppLanguageChange(language)
            }

            agendaViewModel.entryEvents.observe(this@MainActivity) { entry ->
                showAgendaDialog(this@MainActivity, entry, agendaViewModel)
            }

            agendaViewModel.snackbarEvents.observe(this@MainActivity) { event ->
                showAgendaSnackbar(this@MainActivity, event, agendaViewModel)
            }

            agendaViewModel.goalStatusEvents.observe(this@MainActivity) { error ->
                showAgendaError(this@MainActivity, error)
            }

            // Each emitted value is handed to deepLinkNavigator as a URL.
            agendaViewModel.snackbarMessages.observe(this@MainActivity) { url ->
                deepLinkNavigator.navigateTo(url)
            }
        }
    }

    /**
     * ReviewPrompt is the only case handled; the review flow runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed.
     */
    private fun showDialog(dialog: ReviewPromptType) {
        when (dialog) {
            ReviewPromptType.ReviewPrompt -> {
                lifecycleScope.launch {
                    inAppReviewHandler.launchReviewFlow(this@MainActivity)
                }
            }
        }
    }

    /**
     * Shared by the missing Play Services path and both failing billing results; confirming
     * finishes the activity.
     */
    private fun showExitDialog() {
        createConfirmDialog(this) {
            finish()
        }.show()
    }

    /**
     * Priority is description, then deep link, then home; for example, a Home route carrying both
     * a description and a deepLink opens only the description.
     */
    private fun handleScreenResult(screen: MainRoute.Home) {
        when {
            screen.description != null -> {
                openLaunchDescription(screen.description)
            }
            screen.deepLink != null -> {
                openRoute(screen.deepLink)
            }
            else -> navigator?.let { navigator ->
                val isRootRoute = anyMatch(navigator.backstack) { it.controller is HomeController }

                if (!isRootRoute) {
                    val transaction = RouterTransaction
                        .with(HomeController.newInstance())
                        .tag("home")
                        .popChangeHandler(FadeSlideTransition())
                        .pushChangeHandler(FadeSlideTransition())

                    navigator.setRoot(transaction)
                }
            }
        }
    }

    private fun showInfoScreen() {
        navigator?.setRoot(createTransaction(OnboardingController()))
    }

    /**
     * Loading changes nothing; Idle sets the AuthController root, Error sets the
     * OnboardingController root, and Home goes through handleScreenResult.
     */
    private fun showScreen(screen: MainRoute) {
        when (screen) {
            is MainRoute.Loading -> {
                // Skip
            }
            is MainRoute.Idle -> showPrimaryScreen()
            is MainRoute.Error -> showInfoScreen()
            is MainRoute.Home -> handleScreenResult(screen)
        }
    }

    /**
     * Returns silently if the lock router has not been attached yet, so a lock request that
     * arrives before resume shows nothing.
     */
    private fun showLockContent() {
        val lockNavigator = this.lockNavigator ?: return

        val lockTransition = RouterTransaction
            .with(ValidatePinCodeController.create())
            .pushChangeHandler(FadeSlideTransition())

        lockNavigator.setRoot(lockTransition)

        // The content is made INVISIBLE rather than removed, so its controllers stay attached
        // while hidden under the overlay.
        binding.overlayLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.INVISIBLE
    }

    private fun handleAppLock(pinRequired: Boolean) {
        if (pinRequired) {
            showLockContent()
        } else {
            showMainContent()
        }
    }

    private fun showMainContent() {
        // If the lock router is not attached yet, both layouts keep their current visibility.
        val lockNavigator = this.lockNavigator ?: return

        binding.overlayLayout.visibility = View.INVISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        // Emptying the lock backstack removes the pin controller, so the next lock pushes a fresh
        // one.
        lockNavigator.setBackstack(emptyList(), null)
    }

    private fun showPrimaryScreen() {
        navigator?.setRoot(createTransaction(AuthController()))
    }

    private fun openLaunchDescription(description: AppLaunchDescription) {
        val navigator = this.navigator ?: return
        val router = navigator

        // The builder's stack replaces the whole backstack; afterwards the two reminder route
        // types also show a popup over it.
        val backstack = backstackFactory.buildBackstack(description)
        router.setBackstack(backstack, null)

        when (val route = description.data) {
            is LaunchRoute.ViewGoalTaskReminder -> {
                showTaskReminder(this, route)
            }
            is LaunchRoute.ViewTodoTaskReminder -> {
                showDayReminder(this, route)
            }
            else -> {}
        }
    }

    private fun openRoute(url: String) {
        navigator?.let { navigator ->
            val backstack = backstackFactory.buildBackstackForUrl(url)
            navigator.setBackstack(backstack, null)
        }
    }

    private fun handleAppLanguageChange(language: String) {
        // setLanguage runs only when the language differs; for example, a current locale of "en"
        // and an incoming "en" are left alone.
        if (LanguageSetting.currentLocale(this).language != language) {
            LanguageSetting.setLanguage(this, language)
        }
    }

    override fun build(): Router {
        // The !! throws NullPointerException if this is called before the resumed block has
        // attached the content router.
        return navigator!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result to the router lets its controllers receive activity results.
        navigator?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The router handles back first; only when it returns false does the activity's default
        // back behaviour run.
        navigator?.let { navigator ->
            if (navigator.handleBack()) return
        }

        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The coroutine suspends until startup finishes and handles the intent only on true; for
        // example, when billing is unavailable the job yields false and the intent is dropped.
        lifecycleScope.launch {
            if (startupJob?.await() == true) {
                viewModel.handleIntent(intent)
            }
        }
    }

    companion object Factory {

        /**
         * Builds a Bundle that stores the description as a Parcelable under the key
         * "appLaunchDescription".
         */
        fun createArguments(appLaunchDescription: AppLaunchDescription) = Bundle().also { bundle ->
            bundle.putParcelable("appLaunchDescription", appLaunchDescription)
        }
    }
}
