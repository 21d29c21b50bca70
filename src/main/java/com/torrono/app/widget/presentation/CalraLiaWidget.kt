/*
 * Home-screen widget with five rating buttons. Each tap opens MainActivity in a fresh task, with a
 * launch description that routes to CreateCalraLia carrying that button's rate and marks the
 * launch as coming from the mood tracker widget. The provider also logs install and uninstall
 * events through the injected eventLogger. Every update rebuilds the whole layout and rebinds all
 * five buttons.
 */
package com.torrono.app.widget.presentation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.di.AppInjector
import app.dayplan.widget.RateButtonState
import app.events.EventListener
import app.home3.HomeSection
import app.widget.InstallMoodTrackerWidgetAction
import app.widget.UninstallMoodTrackerWidgetAction
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseAppWidgetProvider
import com.torrono.app.main.MainActivity
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.LaunchPromptAction
import com.torrono.app.route.launch.LaunchRoute

class CalraLiaWidget : BaseAppWidgetProvider() {

    /**
     * Each state pairs a layout button id with the rate it sends, from 1 for rateButtonOne up to 5
     * for rateButtonFive.
     */
    private val rateButtonOne = RateButtonState(`R$id`.rate_button_1, 1)
    private val rateButtonTwo = RateButtonState(`R$id`.rate_button_2, 2)
    private val rateButtonThree = RateButtonState(`R$id`.rate_button_3, 3)
    private val rateButtonFour = RateButtonState(`R$id`.rate_button_4, 4)
    private val rateButtonFive = RateButtonState(`R$id`.rate_button_5, 5)

    /**
     * Set through inject; calling onEnabled or onDisabled before injection throws because the
     * property is lateinit.
     */
    lateinit var eventLogger: EventListener

    override fun inject(appComponent: AppInjector) {
        appComponent.injectCalraLiaWidget(this)
    }

    /**
     * Android calls onEnabled when the first instance of this widget is placed and onDisabled when
     * the last one is removed, so each event is logged once per install or removal.
     */
    override fun onEnabled(context: Context) {
        eventLogger.onEvent(InstallMoodTrackerWidgetAction())
    }

    override fun onDisabled(context: Context) {
        eventLogger.onEvent(UninstallMoodTrackerWidgetAction())
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_mood_raiting).apply {
            bindRateButtons(context, this)
        }

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun bindRateButtons(context: Context, views: RemoteViews) {
        // Each button needs its own request code. PendingIntent matching ignores extras, so with
        // one shared code FLAG_UPDATE_CURRENT would overwrite the earlier intents' extras, and
        // every button would send the last rate.
        views.setOnClickPendingIntent(rateButtonOne.buttonId, createRatePendingIntent(context, rateButtonOne, 1002))
        views.setOnClickPendingIntent(rateButtonTwo.buttonId, createRatePendingIntent(context, rateButtonTwo, 1003))
        views.setOnClickPendingIntent(rateButtonThree.buttonId, createRatePendingIntent(context, rateButtonThree, 1004))
        views.setOnClickPendingIntent(rateButtonFour.buttonId, createRatePendingIntent(context, rateButtonFour, 1005))
        views.setOnClickPendingIntent(rateButtonFive.buttonId, createRatePendingIntent(context, rateButtonFive, 1006))
    }

    private fun createRatePendingIntent(
        context: Context,
        rateButton: RateButtonState,
        requestCode: Int
    ): PendingIntent {
        val intent = buildRateIntent(context, rateButton)
        // FLAG_IMMUTABLE keeps the launcher from altering the route, and FLAG_UPDATE_CURRENT
        // refreshes the extras when the same request code is reused.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun buildRateIntent(context: Context, rateButton: RateButtonState) =
        Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK discards any existing app task, so MainActivity
            // starts as the only activity and reads the new route.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val appLaunchDescription = AppLaunchDescription(
                LaunchRoute.CreateCalraLia(rateButton.rate),
                LaunchPromptAction.Widget(HomeSection.MOOD_TRACKER)
            )
            replaceExtras(MainActivity.createArguments(appLaunchDescription))
        }
}
