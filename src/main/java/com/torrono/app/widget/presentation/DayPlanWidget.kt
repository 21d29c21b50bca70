package com.torrono.app.widget.presentation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import app.di.AppInjector
import app.events.EventListener
import app.goal4.TaskCompletionHandler
import app.home3.HomeSection
import app.planning.PlanItemType
import app.todo.TaskCompletionService
import app.widget.InstallMoodTrackerWidgetAction
import app.widget.UninstallMoodTrackerWidgetAction
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseAppWidgetProvider
import com.torrono.app.main.MainActivity
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.LaunchPromptAction
import com.torrono.app.route.launch.LaunchRoute
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class DayPlanWidget : BaseAppWidgetProvider() {

    /**
     * Both task services are injected through inject and must be set before any tap broadcast is
     * handled.
     */
    lateinit var checkInTodoTaskUseCase: TaskCompletionService

    lateinit var checkInGoalTaskUseCase: TaskCompletionHandler

    lateinit var eventLogger: EventListener

    override fun inject(appComponent: AppInjector) {
        appComponent.injectDayPlanWidget(this)
    }

    override fun onEnabled(context: Context) {
        eventLogger.onEvent(InstallMoodTrackerWidgetAction())
    }

    override fun onDisabled(context: Context) {
        eventLogger.onEvent(UninstallMoodTrackerWidgetAction())
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super handles the standard widget broadcasts such as update, enable and disable; only
        // this provider's two custom actions are handled below, and any other action is ignored.
        super.onReceive(context, intent)

        val action = intent.action

        when (action) {
            ACTION_TAP_TASK -> handleTaskTap(intent, context)
            ACTION_EDIT_PLAN -> openEditPlan(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun handleTaskTap(intent: Intent, context: Context) {
        // EXTRA_ACTION and EXTRA_TASK_TYPE arrive as fill-in extras merged into the tap template.
        // A missing or unknown type does nothing.
        val action = intent.getStringExtra(EXTRA_ACTION)
        val type = intent.getStringExtra(EXTRA_TASK_TYPE)

        when (type) {
            TYPE_TODO -> handleTodoTap(intent, action, context)
            TYPE_GOAL -> handleGoalTap(intent, action, context)
        }
    }

    private fun handleTodoTap(intent: Intent, action: String?, context: Context) {
        // A tap without EXTRA_TASK_ID throws here.
        val taskId = intent.getStringExtra(EXTRA_TASK_ID)!!
        when (action) {
            ACTION_CHECK_IN -> checkInTodo(taskId, context)
            ACTION_VIEW_TASK -> run {
                // Opens the app without a specific route
                val launchRoute = null
                context.startActivity(buildLaunchIntent(context, launchRoute))
            }
            // Unchecking is ignored
            ACTION_UNCHECK -> Unit
        }
    }

    private fun handleGoalTap(intent: Intent, action: String?, context: Context) {
        // All three ids are required, and a missing one throws before the action is checked.
        val userId = intent.getStringExtra(EXTRA_USER_ID)!!
        val goalId = intent.getStringExtra(EXTRA_GOAL_ID)!!
        val taskId = intent.getStringExtra(EXTRA_TASK_ID)!!
        when (action) {
            ACTION_CHECK_IN -> checkInGoal(userId, goalId, taskId, context)
            ACTION_VIEW_TASK -> run {
                val launchRoute = LaunchRoute.ViewGoalTask(userId, goalId, taskId)
                context.startActivity(buildLaunchIntent(context, launchRoute))
            }
            // Unchecking is ignored
            ACTION_UNCHECK -> Unit
        }
    }

    private fun openEditPlan(context: Context) {
        context.startActivity(buildLaunchIntent(context, LaunchRoute.Main()))
    }

    private fun checkInGoal(userId: String, goalId: String, taskId: String, context: Context) {
        // goAsync keeps the broadcast alive after onReceive returns. The returned pending result
        // must be finished exactly once, which refreshAfterGoal does.
        val pendingResult = goAsync()
        val now = DateTime.now()

        // The 8-second timeout bounds how long the pending result stays open. onErrorComplete
        // turns a timeout or failure into completion, so the refresh and finish run on every
        // outcome.
        checkInGoalTaskUseCase.completeTaskById(userId, goalId, taskId, now, PlanItemType.DAY_PLAN)
            .toCompletable()
            .timeout(8, TimeUnit.SECONDS)
            .onErrorComplete()
            .doOnCompleted {
                refreshAfterGoal(context, pendingResult)
            }
            .subscribe()
    }

    private fun refreshAfterGoal(context: Context, pendingResult: BroadcastReceiver.PendingResult) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val ids = widgetManager.getAppWidgetIds(
            ComponentName(context, DayPlanWidget::class.java)
        )

        // Reloads the list for every placed DayPlanWidget, not only the one that was tapped.
        widgetManager.notifyAppWidgetViewDataChanged(ids, `R$id`.widget_list)

        // Releases the pending broadcast taken by goAsync in checkInGoal.
        pendingResult.finish()
    }


    private fun checkInTodo(taskId: String, context: Context) {
        // Same async pattern as checkInGoal: errors and timeouts are swallowed, then every list is
        // refreshed and the pending result is finished.
        val pendingResult = goAsync()
        val now = DateTime.now()

        checkInTodoTaskUseCase.complete(taskId, now)
            .timeout(8, TimeUnit.SECONDS)
            .onErrorComplete()
            .doOnCompleted {
                refreshAfterTodo(context, pendingResult)
            }
            .subscribe()
    }

    private fun refreshAfterTodo(context: Context, pendingResult: BroadcastReceiver.PendingResult) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val ids = widgetManager.getAppWidgetIds(
            ComponentName(context, DayPlanWidget::class.java)
        )

        widgetManager.notifyAppWidgetViewDataChanged(ids, `R$id`.widget_list)

        pendingResult.finish()
    }

    private fun buildLaunchIntent(context: Context, launchRoute: LaunchRoute?) =
        Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK discards any existing app task. A null launchRoute still
            // carries the day plan widget prompt.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val appLaunchDescription = AppLaunchDescription(
                launchRoute,
                LaunchPromptAction.Widget(HomeSection.DAY_PLAN)
            )
            replaceExtras(MainActivity.createArguments(appLaunchDescription))
        }

    private fun buildTaskTapIntent(context: Context): PendingIntent {
        val intent = Intent(context, DayPlanWidget::class.java).apply {
            action = ACTION_TAP_TASK
        }

        // From Android S onward a PendingIntent must state its mutability. The template has to be
        // mutable so each list item's fill-in extras can be merged into it.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // The template is an explicit broadcast to this provider with ACTION_TAP_TASK, and
        // onReceive dispatches it to handleTaskTap.
        return PendingIntent.getBroadcast(context, REQUEST_CODE_TAP, intent, flag)
    }

    private fun buildEditPlanIntent(context: Context): PendingIntent {
        val intent = Intent(context, DayPlanWidget::class.java).apply {
            action = ACTION_EDIT_PLAN
        }
        // It reuses REQUEST_CODE_TAP, but its action differs from the tap template's, so the two
        // PendingIntents stay distinct.
        return PendingIntent.getBroadcast(context, REQUEST_CODE_TAP, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val serviceIntent = Intent(context, DayPlanWidgetService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Intent matching ignores extras, so writing the intent's own URI into data makes the
            // service intent for each widget id distinct; otherwise instances could share one list
            // adapter.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }

        val views = RemoteViews(context.packageName, R.layout.widget_day_plan).apply {
            setRemoteAdapter(`R$id`.widget_list, serviceIntent)
            setPendingIntentTemplate(`R$id`.widget_list, buildTaskTapIntent(context))
            setOnClickPendingIntent(`R$id`.widget_header_action, buildEditPlanIntent(context))
        }

        appWidgetManager.updateAppWidget(appWidgetId, views)
        // This forces the list to reload its items even when the adapter intent is unchanged.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, `R$id`.widget_list)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * onReceive and the tap handlers compare these strings with plain equality, so changing a
         * value breaks intents and fill-ins that still carry the old one.
         */
        internal const val ACTION_TAP_TASK = "action_tap_task"
        internal const val ACTION_EDIT_PLAN = "action_edit_plan"
        internal const val EXTRA_ACTION = "day_plan_action"
        internal const val EXTRA_TASK_TYPE = "task_type"
        internal const val EXTRA_TASK_ID = "task_id"
        internal const val EXTRA_GOAL_ID = "goal_id"
        internal const val EXTRA_USER_ID = "owner_id"
        internal const val ACTION_CHECK_IN = "check"
        internal const val ACTION_UNCHECK = "uncheck"
        internal const val ACTION_VIEW_TASK = "view"
        internal const val TYPE_TODO = "todo"
        internal const val TYPE_GOAL = "goal"
        private const val REQUEST_CODE_TAP = 1234
    }
}
