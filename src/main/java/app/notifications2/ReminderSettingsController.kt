/*
 * Shows a settings screen with two daily reminder rows, morning and evening, and sends every edit
 * to the injected presenter. The presenter is attached and subscribed in createView, loaded in
 * onViewCreated and unloaded in onDestroy, and it delivers settings through showSettings. On each
 * delivery both rows are rebuilt and diffed against the adapter's current list. Toggling a row
 * keeps its time and changes only the enabled flag, while picking a time always stores that time
 * as enabled.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.UserNotificationSettings
import app.di.AppComponent2
import app.notifications2.NotificationFieldAdapter.NotificationFieldItem
import app.remindersettings.PageState
import app.ui2.DividerDecoration
import app.ui4.applyStatusBarPadding
import com.google.android.material.appbar.AppBarLayout
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseActivity
import com.torrono.app.common.presentation.view.BaseController
import javax.inject.Inject
import org.joda.time.LocalTime
import pickers.TimePickerDialogKt.createTimePickerDialog

class ReminderSettingsController : BaseController(), NotificationSettingsView {

    @Inject
    lateinit var presenter: PageState

    private lateinit var recyclerNotifications: RecyclerView

    private val adapter = NotificationFieldAdapter()

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setStatusBarDarkColor()
        presenter.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unload()
    }

    /**
     * Rows are matched by title resource, so the morning and evening rows keep their positions and
     * only a row whose setting changed is rebound. The new items are set before the updates are
     * dispatched, so the adapter already reports the new list when the RecyclerView rebinds.
     */
    override fun showSettings(settings: UserNotificationSettings) {
        val newItems = listOf(
            buildStartTimeItem(settings.morningSetting),
            buildEndTimeItem(settings.eveningSetting)
        )
        val oldItems = adapter.items as List<NotificationFieldItem>
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition].titleResourceId == newItems[newItemPosition].titleResourceId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition].setting == newItems[newItemPosition].setting
            }

        })
        adapter.setItems(newItems)
        diffResult.dispatchUpdatesTo(adapter)
    }

    private fun buildStartTimeItem(setting: DailyNotificationSetting): NotificationFieldItem =
        NotificationFieldItem(R.string.notification_setting_morning_title,
            setting,
            { showStartTimePicker(setting.time) },
            {
                // The toggle callback's argument is cast to Boolean, and the row's current time is
                // kept unchanged.
                presenter.updateStartSetting(
                    DailyNotificationSetting(
                        setting.time,
                        it as Boolean
                    )
                )
            })

    /**
     * Same shape as the morning row, but routed to updateEndSetting.
     */
    private fun buildEndTimeItem(setting: DailyNotificationSetting): NotificationFieldItem =
        NotificationFieldItem(R.string.notification_setting_evening_title,
            setting,
            { showEndTimePicker(setting.time) },
            { presenter.updateEndSetting(DailyNotificationSetting(setting.time, it as Boolean)) })

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.layout_torrono_reminders, container, false) as LinearLayout

        view.findViewById<AppBarLayout>(`R$id`.root).applyStatusBarPadding()

        val toolbar = view.findViewById<Toolbar>(`R$id`.toolbar)
        toolbar.setTitle(R.string.action_morning_reminder_title)

        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(this::onNavigationClick)

        recyclerNotifications = view.findViewById(`R$id`.torrono_reminders_list)
        recyclerNotifications.layoutManager = LinearLayoutManager(container.context)
        recyclerNotifications.adapter = adapter

        // activity!! throws if the controller has no activity while its view is being created.
        recyclerNotifications.addItemDecoration(DividerDecoration(activity!!))

        // The view is attached before subscribing, and the adapter is already installed on the
        // list by this point.
        presenter.attachView(this)
        presenter.subscribe()
        return view
    }

    private fun onNavigationClick(v: View) {
        close()
    }

    /**
     * A null time opens the picker at the current time.
     */
    private fun showTimePicker(time: LocalTime?, onTimePicked: (LocalTime) -> Unit) {
        createTimePickerDialog(activity!!, time ?: LocalTime.now(), onTimePicked).show()
    }

    /**
     * Choosing a time also enables the morning reminder, whatever its previous enabled state.
     */
    private fun showStartTimePicker(time: LocalTime) {
        showTimePicker(time) {
            presenter.updateStartSetting(DailyNotificationSetting(it, true))
        }
    }

    /**
     * Same as the morning picker, but stores an enabled evening setting.
     */
    private fun showEndTimePicker(time: LocalTime) {
        showTimePicker(time) {
            presenter.updateEndSetting(DailyNotificationSetting(it, true))
        }
    }

    fun close() {
        router.popController(this)
    }

}
