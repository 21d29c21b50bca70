/*
 * Presenter for the account settings screen that connects a view to account, role, settings and
 * language streams and to the export, sign-out, language, reset and delete use cases.
 * startObserving subscribes to the streams and caches the latest settings, languages and role in
 * fields that the later delegate calls read. All long-lived subscriptions share one
 * CompositeDisposable, which clearDisposables empties. Every view call goes through a nullable
 * cast of the controller, so calls made while no controller is attached do nothing. Failures go to
 * crashLogger as a message followed by the throwable.
 */
package app.settings.account

import android.annotation.SuppressLint
import app.analytics.events.ViewPageAction
import app.auth.SignOutUseCase
import app.auth2.AuthOutcome
import app.common.Language
import app.events.EventListener
import app.mvp.ControllerHolder
import callback.ResultCallback
import app.navigation.Screen
import io.reactivex.rxkotlin.subscribeBy
import app.paywall.PaywallSource
import app.settings.injection.LanguageRepositoryWrapper
import app.settings2.ExportDataSetting
import app.settings2.PinCodeSetting
import app.ui.extensions.asV2
import app.ui.extensions.toV2Completable2
import app.ui.extensions.toV2Observable
import app.user.tasks.DeleteUserAccountUseCase
import app.user.tasks.LanguageChangeUseCase
import app.user.tasks.ResetUserDataUseCase
import app.user2.UserAccount
import app.userexport.ExportFormat
import app.userexport.ExportDataType
import app.userexport.ExportUserData
import arrow.core.Either
import com.torrono.app.settings.account.view.AccountSettingsContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import timezone.TimezoneSettings

@SuppressLint("CheckResult")
class AccountSettingsPresenter(
    private val accountStream: Observable<Either<*, UserAccount>>,
    private val userRole: io.reactivex.Observable<AuthOutcome>,
    private val setUserLanguageSettingUseCase: LanguageChangeUseCase,
    private val userSettings: Observable<TimezoneSettings>,
    private val monitorAvailableLanguages: LanguageRepositoryWrapper,
    private val exportUserDataUseCase: ExportUserData,
    private val resetUserDataUseCase: ResetUserDataUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val deleteUserAccountUseCase: DeleteUserAccountUseCase,
    private val eventLogger: EventListener,
    private val crashLogger: ResultCallback
) : ControllerHolder(),
    AccountSettingsContract.Delegate {

    /**
     * Re-cast on every access, so it is null whenever the held controller is absent; every use is
     * null-safe for that reason.
     */
    private val view: AccountSettingsContract?
        get() = controller as AccountSettingsContract?

    private var currentSettings: TimezoneSettings? = null
    /**
     * A var because startObserving swaps in a new instance, while clearDisposables only clears the
     * current one.
     */
    private var disposables = CompositeDisposable()
    /**
     * Stays empty until the language flow emits, and pickLanguage shows whatever list is cached at
     * that moment.
     */
    private var languages: List<Language> = emptyList()
    /**
     * Written only through setSubscriptionState, which the userRole subscription calls on every
     * emission.
     */
    private var subscriptionState: AuthOutcome? = null

    private fun exportData(
        options: Set<ExportDataType>,
        format: ExportFormat
    ) {
        // The export stream emits progress states: while isExporting is true the progress dialog
        // is shown, and any other state dismisses dialogs. Only states that carry a non-null
        // result reach onNext.
        disposables.add(exportUserDataUseCase.export(options, format).asV2()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The sign-out progress dialog doubles as the export progress indicator here.
                if (it.isExporting) {
                    view?.showSignOutProgress()
                } else {
                    view?.dismissDialogs()
                }
            }
            .filter { it.result != null }
            .map { it.result!! }
            .subscribeBy(
                onNext = { result ->
                    if (result is ExportUserData.ExportResult.Success) {
                        view?.shareFiles(
                            result.files
                        )
                    } else if (result is ExportUserData.ExportResult.Idle) {
                        // An Idle result routes the user to the paywall flow for the export source
                        // instead of sharing files.
                        view?.navigateToSource(
                            PaywallSource.EXPORT_DATA_SETTING,
                            5
                        )
                    }

                },
                onError = {
                    crashLogger.onSuccess("Error while exporting data")
                    crashLogger.onError(it)
                    view?.showToastMessage()
                }))
    }

    /**
     * Disposes every subscription added so far, but the composite can still accept new ones
     * afterwards.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    fun logAccountSettingsOpened() {
        eventLogger.onEvent(
            ViewPageAction(Screen.ACCOUNT_SETTINGS)
        )
    }

    /**
     * A fresh composite here means that subscriptions made by this call are tracked separately
     * from any earlier instance.
     */
    fun startObserving() {
        disposables = CompositeDisposable()
        // The round trip through a Flowable with LATEST keeps only the newest account when the
        // main thread falls behind, and it also yields the v2 Observable type that the
        // subscription below needs.
        val observable: io.reactivex.Observable<Either<*, UserAccount>> =
            accountStream.toFlowable(
                BackpressureStrategy.LATEST
            ).toV2Observable()
        // Either.map runs its lambda only for the Right side, so Left values from the account
        // stream leave the view unchanged.
        disposables.add(observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                data.map { view?.showAccountDetails(it) }
            })

        // Each role emission is both stored for later reads and pushed to the view.
        disposables.add(userRole
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                setSubscriptionState(it)
                view?.setAccountRole(it!!)
            })

        // No observeOn is applied, so currentSettings is written on whatever thread the settings
        // stream emits on.
        disposables.add(
            userSettings.toFlowable(
                BackpressureStrategy.LATEST
            )
                .toV2Observable()
                .subscribeBy(onNext = {
                    currentSettings = it
                }, onError = {
                    crashLogger.onSuccess("Failed to monitor user settings")
                    crashLogger.onError(it)
                }))

        // The emitted list is cast unchecked to List<Language>, and a ClassCastException here
        // would only surface when the list is read.
        disposables.add(monitorAvailableLanguages
            .getLanguageFlow().asV2().subscribeBy(
                onNext = { @Suppress("UNCHECKED_CAST")
                    languages = it as List<Language> },
                onError = {
                    crashLogger.onSuccess(
                        "Failed to monitor available languages"
                    )
                    crashLogger.onError(it)
                }
            ))
    }

    fun setSubscriptionState(role: AuthOutcome?) {
        subscriptionState = role
    }

    /**
     * Progress is shown before the sign-out call, and only the error path below dismisses it.
     */
    fun signOut() {
        view?.showSignOutProgress()

        // Failures are logged and the sign-out progress is dismissed.
        disposables.add(signOutUseCase
            .signOut()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    crashLogger.onSuccess("Failed to sign out")
                    crashLogger.onError(it)
                    view?.dismissDialogs()
                }
            ))
    }

    /**
     * Passes only the language id to the use case. On success nothing happens here, and failures
     * are logged only.
     */
    fun changeLanguage(language: Language) {
        setUserLanguageSettingUseCase
            .setLanguage(language.id)
            .toV2Completable2()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    crashLogger.onSuccess(
                        "Failed to change app language"
                    )
                    crashLogger.onError(it)
                }
            )
    }

    /**
     * take(1) together with firstOrError reads just the current role and then stops listening.
     */
    override fun exportData() {
        eventLogger.onEvent(ExportDataSetting())
        disposables.add(userRole
            .take(1)
            .firstOrError()
            .subscribe { role ->
                if (role == AuthOutcome.Signed) {
                    // A Signed role is routed to the paywall for the export source, and the data
                    // is not exported.
                    view?.navigateToSource(
                        PaywallSource.EXPORT_DATA_SETTING,
                        5
                    )
                } else if (role == AuthOutcome.Unsigned) {
                    // For an Unsigned role the format picker opens first, and its callback opens
                    // the options picker. The export starts only after both choices are made, and
                    // any other role does nothing.
                    view?.pickExportFormat { format ->
                        view?.pickExportOptions { options ->
                            @Suppress("UNCHECKED_CAST")
                            exportData(options as Set<ExportDataType>, format as ExportFormat)
                        }
                    }

                }
            })
    }

    /**
     * Reads the current role once, as exportData does, but delivers the result on the main thread.
     */
    override fun openPinCodeSetting() {
        eventLogger.onEvent(PinCodeSetting())
        disposables.add(userRole
            .take(1)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (it == AuthOutcome.Signed) {
                        // Signed opens the paywall for the PIN code source, and Unsigned opens the
                        // legal documents. Any other outcome is ignored.
                        view?.navigateToSource(
                            PaywallSource.PIN_CODE_SETTING,
                            4
                        )
                    } else if (it == AuthOutcome.Unsigned) {
                        view?.openLegalDocuments()
                    }
                },
                onError = {
                    crashLogger.onSuccess("Failed to fetch subscription")
                    crashLogger.onError(it)
                }
            ))
    }

    /**
     * Works in two steps: a call with false only asks the view to confirm, and a call with true
     * runs the deletion.
     */
    override fun deleteAccount(confirmed: Boolean) {
        if (confirmed) {
            deleteUserAccountUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        when (it) {
                            // A pending deletion leaves the UI unchanged.
                            DeleteUserAccountUseCase.Result.Pending -> Unit
                            // A NotLoggedIn result is logged as a new Exception so that a report
                            // exists, and the user sees the generic error dialog.
                            DeleteUserAccountUseCase.Result.NotLoggedIn -> {
                                crashLogger.onSuccess(
                                    "User tried to delete account without being logged in"
                                )
                                crashLogger.onError(Exception())
                                view?.showErrorDialog()
                            }
                            DeleteUserAccountUseCase.Result.Deleted -> {
                                view?.showAccountDeletedDialog()
                            }
                        }
                    },
                    onError = { error ->
                        crashLogger.onSuccess(
                            "Unknown error while trying to delete account"
                        )
                        crashLogger.onError(error)
                        view?.showErrorDialog()
                    }
                )
        } else {
            view?.confirmDeleteAccount()
        }
    }

    /**
     * Only the confirmed call clears the account view and runs the reset. Completion hides
     * progress and shows the logged-out state, while a failure hides progress and shows an in-view
     * error.
     */
    override fun resetData(confirmed: Boolean) {
        if (confirmed) {
            view?.resetAccountView()
            resetUserDataUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view?.hideProgress()
                        view?.showLoggedOut()
                    },
                    {
                        crashLogger.onSuccess("Failed to reset user data")
                        crashLogger.onError(it)
                        view?.hideProgress()
                        view?.showErrorDialogInView()
                    }
                )
        } else {
            // An unconfirmed call only shows progress, and the reset itself runs on a later call
            // with true.
            view?.showProgress()
        }
    }

    override fun pickLanguage() {
        // Does nothing until the settings stream has emitted at least once, because the picker
        // needs the current language.
        if (currentSettings == null) {
            return
        }
        view?.showLanguagePicker(languages, currentSettings?.language)
    }

    /**
     * Forwards straight to the view, with no logging or role check.
     */
    override fun openSupport() {
        view?.openSupport()
    }
}
