package app.settings.account

import android.annotation.SuppressLint
import app.analytics.events.ViewPageAction
import app.auth.SignOutUseCase
import app.auth2.UserRole
import app.common.Language
import app.events.EventListener
import app.logging.CrashLogger
import app.mvp.ControllerHolder
import app.navigation.Screen
import app.observable.filterNonNull
import app.observable.subscribeBy
import app.paywall.PaywallSource
import app.settings.injection.LanguageRepositoryWrapper
import app.settings2.ExportDataSetting
import app.settings2.PinCodeSetting
import app.ui.extensions.toV2Completable
import app.ui.extensions.toV2Observable
import app.user.tasks.DeleteUserAccountUseCase
import app.user.tasks.LanguageChangeUseCase
import app.user.tasks.ResetUserDataUseCase
import app.user2.UserAccount
import app.userexport.ExportFormat
import app.userexport.ExportOption
import app.userexport.ExportUserData
import arrow.core.Either
import com.torrono.app.settings.account.view.AccountSettingsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import timezone.UserSettings

/**
 * CheckResult is suppressed because several subscriptions below discard their Disposable.
 */
@SuppressLint("CheckResult")
class AccountSettingsPresenter(
    private val accountStream: Observable<Either<*, UserAccount>>,
    private val userRole: io.reactivex.Observable<UserRole>,
    private val setUserLanguageSettingUseCase: LanguageChangeUseCase,
    private val userSettings: Observable<UserSettings>,
    private val monitorAvailableLanguages: LanguageRepositoryWrapper,
    private val exportUserDataUseCase: ExportUserData,
    private val resetUserDataUseCase: ResetUserDataUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val deleteUserAccountUseCase: DeleteUserAccountUseCase,
    private val eventLogger: EventListener,
    private val crashLogger: CrashLogger
) : ControllerHolder<AccountSettingsView>(),
    AccountSettingsView.Presenter {

    private var currentSettings: UserSettings? = null
    private var disposables = CompositeDisposable()
    private var languages: List<Language> = emptyList()
    private var subscriptionState: UserRole? = null

    private fun exportData(
        options: Set<ExportOption>,
        format: ExportFormat
    ) {
        disposables.add(exportUserDataUseCase.export(options, format)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Progress follows isExporting on every emission, including the in-progress ones
                // whose result is null and is filtered out next.
                if (it.isExporting) {
                    controller?.showExportProgress()
                } else {
                    controller?.hideExportProgress()
                }
            }
            .map { it.result }
            .filterNonNull()
            .subscribeBy(
                onNext = { result ->
                    if (result is ExportUserData.Result.Success) {
                        controller?.shareFiles(
                            result.files
                        )
                    } else if (result is ExportUserData.Result.PremiumRequired) {
                        // A premium check inside the export can still send the user to the paywall
                        // after the role check passed.
                        controller?.navigateToSource(
                            PaywallSource.EXPORT_DATA_SETTING,
                            5
                        )
                    }

                },
                onError = {
                    crashLogger.log("Error while exporting data")
                    crashLogger.logException(it)
                    controller?.showExportError()
                }))
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun logAccountSettingsOpened() {
        eventLogger.onEvent(
            ViewPageAction(Screen.ACCOUNT_SETTINGS)
        )
    }

    fun startObserving() {
        // Each start gets a fresh composite, so everything added after this (exports, sign-out,
        // role lookups) belongs to the current observing session.
        disposables = CompositeDisposable()
        // The RxJava 3 stream is bridged to v2 through a Flowable with LATEST, so if the main
        // thread lags only the newest unconsumed account value is kept.
        val observable: io.reactivex.Observable<Either<*, UserAccount>> =
            accountStream.toFlowable(
                BackpressureStrategy.LATEST
            ).toV2Observable()
        // Only a Right value reaches showAccountDetails; a Left is ignored and the view keeps its
        // last details.
        disposables.add(observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                data.map { controller?.showAccountDetails(it) }
            })

        disposables.add(userRole
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                setSubscriptionState(it)
                controller?.setAccountRole(it!!)
            })

        // Settings are cached rather than pushed to the view; onLanguageClicked reads the latest
        // copy.
        disposables.add(
            userSettings.toFlowable(
                BackpressureStrategy.LATEST
            )
                .toV2Observable()
                .subscribeBy(onNext = {
                    currentSettings = it
                }, onError = {
                    crashLogger.log("Failed to monitor user settings")
                    crashLogger.logException(it)
                }))

        // Until the first emission, the language list stays empty.
        disposables.add(monitorAvailableLanguages
            .getLanguageFlow().subscribeBy(
                onNext = { languages = it },
                onError = {
                    crashLogger.log(
                        "Failed to monitor available languages"
                    )
                    crashLogger.logException(it)
                }
            ))
    }

    fun setSubscriptionState(role: UserRole?) {
        subscriptionState = role
    }

    fun signOut() {
        controller?.showSignOutProgress()

        // Failures are turned into completion, so sign-out errors are dropped without logging or a
        // UI change.
        disposables.add(signOutUseCase
            .signOut()
            .toV2Completable()
            .onErrorComplete()
            .subscribe())
    }

    fun changeLanguage(language: Language) {
        // This subscription is not added to disposables, so clearDisposables does not cancel it;
        // the same holds for delete and reset below.
        setUserLanguageSettingUseCase
            .setLanguage(language.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    crashLogger.log(
                        "Failed to change app language"
                    )
                    crashLogger.logException(it)
                }
            )
    }

    override fun onExportDataClicked() {
        eventLogger.onEvent(ExportDataSetting())
        // Only the current role is read, and roles other than Free or Premium do nothing.
        disposables.add(userRole
            .take(1)
            .firstOrError()
            .subscribe { role ->
                if (role == UserRole.Free) {
                    controller?.navigateToSource(
                        PaywallSource.EXPORT_DATA_SETTING,
                        5
                    )
                } else if (role == UserRole.Premium) {
                    // Format is picked first, then options; the export starts only after both
                    // callbacks fire.
                    controller?.pickExportFormat { format ->
                        controller?.pickExportOptions { options ->
                            exportData(options, format)
                        }
                    }

                }
            })
    }

    override fun onPinCodeClicked() {
        eventLogger.onEvent(PinCodeSetting())
        disposables.add(userRole
            .take(1)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (it == UserRole.Free) {
                        controller?.navigateToSource(
                            PaywallSource.PIN_CODE_SETTING,
                            4
                        )
                    } else if (it == UserRole.Premium) {
                        controller?.openPinCodeSettings()
                    }
                },
                onError = {
                    crashLogger.log("Failed to fetch subscription")
                    crashLogger.logException(it)
                }
            ))
    }

    /**
     * A call with confirmed=false only asks the view to confirm; the deletion runs only when
     * confirmed is true.
     */
    override fun deleteAccount(confirmed: Boolean) {
        if (confirmed) {
            deleteUserAccountUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        when (it) {
                            // Pending needs no UI change here.
                            DeleteUserAccountUseCase.Result.Pending -> Unit
                            DeleteUserAccountUseCase.Result.NotLoggedIn -> {
                                crashLogger.log(
                                    "User tried to delete account without being logged in"
                                )
                                // A fresh Exception gives the crash log a stack trace for a result
                                // that is not itself an error.
                                crashLogger.logException(Exception())
                                controller?.showDeleteAccountError()
                            }
                            DeleteUserAccountUseCase.Result.Deleted -> {
                                controller?.showAccountDeleted()
                            }
                        }
                    },
                    onError = { error ->
                        crashLogger.log(
                            "Unknown error while trying to delete account"
                        )
                        crashLogger.logException(error)
                        controller?.showDeleteAccountError()
                    }
                )
        } else {
            controller?.confirmDeleteAccount()
        }
    }

    override fun resetUserData(confirmed: Boolean) {
        if (confirmed) {
            // Both the success and the error paths hide this progress again.
            controller?.showResetProgress()
            resetUserDataUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        controller?.hideResetProgress()
                        controller?.showResetSuccess()
                    },
                    {
                        crashLogger.log("Failed to reset user data")
                        crashLogger.logException(it)
                        controller?.hideResetProgress()
                        controller?.showResetError()
                    }
                )
        } else {
            controller?.confirmResetUserData()
        }
    }

    override fun onLanguageClicked() {
        // The picker needs the current language, so taps do nothing until settings have emitted
        // once.
        if (currentSettings == null) {
            return
        }
        controller?.showLanguagePicker(languages, currentSettings?.language)
    }

    override fun onSupportClicked() {
        controller?.openSupport()
    }
}
