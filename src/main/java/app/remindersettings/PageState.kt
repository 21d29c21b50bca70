package app.remindersettings

import app.dailyreminder.DailyNotificationObserver
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.DailyNotificationUpdater
import app.dailyreminder.UserNotificationSettings
import app.notifications2.NotificationSettingsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The reminder settings' presenter: shows the user's stored daily reminder settings in the view and saves the morning
 * (start) or evening (end) setting that the user edits.
 */
class PageState(
    private val observer: DailyNotificationObserver,
    private val updater: DailyNotificationUpdater
) {
    private var view: NotificationSettingsView? = null
    private var settings: UserNotificationSettings? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: NotificationSettingsView) {
        this.view = view
    }

    /** Shows the settings already loaded, if any, in the view just attached. */
    fun subscribe() {
        settings?.let { view?.showSettings(it) }
    }

    fun load() {
        // The settings come on a background thread; the view takes them on the main thread.
        disposables.add(observer.observeSetting().observeOn(AndroidSchedulers.mainThread()).subscribe { value ->
            val loaded = value as UserNotificationSettings
            settings = loaded
            view?.showSettings(loaded)
        })
    }

    fun unload() {
        disposables.clear()
        view = null
    }

    fun updateStartSetting(setting: DailyNotificationSetting) {
        settings?.let { save(it.copy(morningSetting = setting)) }
    }

    fun updateEndSetting(setting: DailyNotificationSetting) {
        settings?.let { save(it.copy(eveningSetting = setting)) }
    }

    private fun save(changed: UserNotificationSettings) {
        settings = changed
        view?.showSettings(changed)
        updater.applySetting(changed).subscribe()
    }
}
