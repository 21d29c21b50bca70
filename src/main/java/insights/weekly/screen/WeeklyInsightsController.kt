/*
 * Shows a week of insights for a date range carried in the controller's arguments as start and end
 * millis. On attach it subscribes to the view model's state and action streams, prints the range
 * into two date labels, sends PageEvent.Load and logs a page view; onDetach clears those
 * subscriptions. A loading state empties the list, and any other state rebuilds two Sections, a
 * week summary above per-day rows, in the order onViewCreated added them to the adapter. The three
 * handled actions either pop this controller or push a goal-entry or assessment controller.
 */
package insights.weekly.screen

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.analytics.events.ViewPageAction
import app.chart.ActionChartItem
import app.date.DateFormatsKt.forStyle
import app.di.AppComponent2
import app.dialog.HostNavigator
import app.events.EventListener
import app.goals2.GoalJournalEntry
import app.insights.InsightChange
import app.insights.InsightValue
import app.insights.PageEvent
import app.insights.InsightsUiState as SideEffect
import app.insights.WeeklyInsightsScreenModel
import app.journal.summary.EffectStreams
import app.keys.MoodEntry
import app.mood.MoodChartItem
import app.navigation.Screen
import app.picker.CalraLiaController
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.getThemeColor
import app.ui.extensions.CollectionExtensionsKt.plusIfNotNull
import decoration.SpacerItem as SpaceItem
import app.ui4.configureToolbar
import app.util.time.LocalDateRange
import app.util.time.DateExtensionsKt.firstDayOfWeek
import app.util.time.DateExtensionsKt.lastDayOfWeek
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt.applyTransaction
import com.torrono.app.common.presentation.view.createViewBindingDelegate
import com.torrono.journal.refactor.JournalHeaderItem
import com.torrono.journal.refactor.JournalEntryMapper.toJournalEntryItem
import com.xwray.groupie.Group
import insights.weekly.screen.StatItemFactory.aggregatedStatKey
import insights.weekly.screen.StatItemFactory.createAggregatedStatItem
import insights.weekly.screen.StatItemFactory.createStatItem
import insights.weekly.screen.StatItemFactory.dayStatKey
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import databinding.ControllerWeeklyReportBinding
import app.consumer.EventConsumer
import goal.Goal
import javax.inject.Inject
import app.timeline.TimelineItem as JournalItem
import journal3.JournalEntryController
import journal3.JournalEntryMode
import org.joda.time.LocalDate
import stats.InsightsReport
import io.reactivex.disposables.CompositeDisposable as b_2

class WeeklyInsightsController(
  bundle: Bundle
) : BaseController(bundle) {

  companion object {
    /**
     * Each date is stored as the millis of that day's start in the default time zone, which
     * onAttach reads back as the same LocalDate. A null report falls back to the week that
     * contains today.
     */
    fun create(report: InsightsReport?): WeeklyInsightsController {
      val range = report?.dateRange ?: LocalDateRange(
        firstDayOfWeek(LocalDate.now()),
        lastDayOfWeek(LocalDate.now())
      )
      val bundle = Bundle()
      bundle.putLong("start_date", range.start.toDateTimeAtStartOfDay().millis)
      bundle.putLong("end_date", range.endInclusive.toDateTimeAtStartOfDay().millis)
      return WeeklyInsightsController(bundle)
    }
  }

  @Inject
  lateinit var viewModel: EffectStreams

  @Inject
  lateinit var eventConsumer: EventConsumer


  @Inject
  lateinit var eventLogger: EventListener

  @Inject
  lateinit var journalNavigator: HostNavigator

  /**
   * The lateinit fields above are read later in onAttach and onViewCreated and throw if they are
   * still unset when read.
   */
  override fun onComponentInjected(component: AppComponent2) {
    super.onComponentInjected(component)
    component.insightsComponent().create().onEvent(this)
  }

  /**
   * Per-day rows; buildItems refills them for each loaded state, and they are emptied while
   * loading.
   */
  private val itemAdapter = Section()
  private val headerAdapter = Section()
  /**
   * One instance is kept across renders: buildHeaders puts this same object at the head of
   * headerAdapter every time.
   */
  private val expansionState = WeeklySummaryStreakItem(emptyMap<Any, Any>())
  private val footerAdapter = Section()

  private val bindingDelegate = createViewBindingDelegate(ControllerWeeklyReportBinding::bind)
  private val binding: ControllerWeeklyReportBinding by bindingDelegate
  /**
   * Holds the two subscriptions made in onAttach; clearing them in onDetach stops a later attach
   * from adding duplicate subscribers.
   */
  private val disposables = b_2()


  override fun createView(
    inflater: LayoutInflater,
    container: ViewGroup
  ): View {
    return inflater.inflate(R.layout.controller_weekly_report, container, false)
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    disposables.add(viewModel.states.subscribe { render(it as WeeklyInsightsScreenModel) })
    disposables.add(viewModel.actions.subscribe { executeSideEffect(it as SideEffect) })
    setStatusBarThemeColor()

    // LocalDate(long) reads the millis in the default zone, matching how create produced them.
    val report = InsightsReport(
      LocalDateRange(
        LocalDate(args.getLong("start_date")),
        LocalDate(args.getLong("end_date"))
      )
    )
    val res = view.resources
    val dateFormatter = forStyle(res, "M-")
    view.findViewById<TextView>(R.id.date1).text =
      dateFormatter.print(report.dateRange.start)
    view.findViewById<TextView>(R.id.date2).text =
      dateFormatter.print(report.dateRange.endInclusive)

    // Sent only after both subscriptions exist, so the states and actions this load produces reach
    // render and executeSideEffect.
    eventConsumer.accept(PageEvent.Load(report))
    eventLogger.onEvent(ViewPageAction(Screen.WEEKLY_INSIGHTS))
  }

  private fun executeSideEffect(sideEffect: SideEffect) {
    when (sideEffect) {
      SideEffect.Idle -> popBack()
      is SideEffect.Failed -> {
        navigateToRecord(sideEffect.chart)
      }
      is SideEffect.Loaded -> {
        navigateToEntry(sideEffect.moodChart, sideEffect.actionsChart)
      }
    }
  }

  /**
   * Edit mode takes the entry and task ids from the journal entry and the goal and owner ids from
   * the goal.
   */
  private fun navigateToEntry(goal: Goal, entry: GoalJournalEntry) {
    applyTransaction(
      this, JournalEntryController.create(
        JournalEntryMode.EditGoalEntry(
          entry.id,
          goal.id,
          goal.ownerId,
          entry.taskId
        )
      )
    )
  }

  private fun navigateToRecord(entry: MoodEntry) {
    applyTransaction(
      this, CalraLiaController.createForAssessment(entry.id)
    )
  }

  private fun render(model: WeeklyInsightsScreenModel) {
    // A model that arrives while no activity is present is dropped.
    activity?.let { context ->
      if (model.isLoading) {
        renderEmpty()
      } else {
        renderContent(context, model)
      }
    }
  }

  private fun renderContent(context: Context, model: WeeklyInsightsScreenModel) {
    val res = context.resources
    hideContent()
    binding.contentLayout.visibility = View.GONE

    headerAdapter.update(buildHeaders(model, res))
    itemAdapter.update(buildItems(context, model))
    // The header update above ran before this change, so notifyChanged is what makes the streak
    // row rebind with the new activity data.
    expansionState.setAppActivity(model.appActivity)
    expansionState.notifyChanged()
  }

  private fun renderEmpty() {
    itemAdapter.update(emptyList())
    footerAdapter.update(emptyList())
    headerAdapter.update(emptyList())
    showContent()
  }

  private fun hideContent() {
    val transition = Fade().apply {
      addTarget(binding.contentLayout)
    }
    // beginDelayedTransition has to come before the visibility change so that the Fade, limited to
    // contentLayout, animates it.
    TransitionManager.beginDelayedTransition(binding.contentLayout, transition)
    binding.contentLayout.visibility = View.GONE
  }

  private fun showContent() {
    val transition = Fade().apply {
      addTarget(binding.contentLayout)
    }
    TransitionManager.beginDelayedTransition(binding.contentLayout, transition)
    binding.contentLayout.visibility = View.VISIBLE
  }

  override fun onViewCreated(view: View) {
    binding.toolbar.apply {
      configureToolbar(
        this, title = view.resources.getString(R.string.CREATED_PLAN_SUMMARY_TITLE),
        navigationIcon = R.drawable.ic_action_close,
        navigationIconTint = view.context.getThemeColor(R.attr.colorTextPrimary),
        {
          // The close button only sends NavigateUp to the event consumer; it does not pop the
          // controller itself.
          eventConsumer.accept(PageEvent.NavigateUp)
        }
      )
    }

    val groupAdapter = GroupAdapter<GroupieViewHolder>()
    binding.recyclerView.adapter = groupAdapter
    groupAdapter.add(headerAdapter)
    groupAdapter.add(itemAdapter)
  }

  override fun onDetach(view: View) {
    super.onDetach(view)
    // In RxJava, clear keeps the container usable for the subscriptions the next onAttach adds,
    // while dispose would not.
    disposables.clear()
  }

  private fun popBack() {
    router?.popController(this)
  }

  private fun buildItems(
    context: Context,
    model: WeeklyInsightsScreenModel
  ): List<Group> {
    val res = context.resources
    val items = mutableListOf<Group>()

    for (day in model.daySummaries) {
      val summaries = day.summary
      val statItems = summaries
        .map { statChange ->
          createStatItem(dayStatKey(day.date, statChange as InsightValue), res, statChange)
        }
      val dateFormatter = forStyle(res, "-S")
      // Rows that the mapper returns as null are skipped. Each kept row gets a click listener that
      // routes on the item's timeline type to a journalNavigator call, and any other type does
      // nothing.
      val journalItems = day.journal.items.mapNotNull { item ->
        toJournalEntryItem(item as JournalItem, context, dateFormatter)
          ?.apply {
            setOnClickListener {
              when (item) {
                is JournalItem.GoalEvent.GoalCreated -> journalNavigator.showGoalTasks(item.goalOwnerId, item.goalId)
                is JournalItem.GoalEvent.GoalCompleted -> journalNavigator.showGoalTasks(item.goalOwnerId, item.goalId)
                is JournalItem.GoalEvent.GoalTaskCompleted -> journalNavigator.showTask(item.goalOwnerId, item.goalId, item.taskId)
                is JournalItem.Entry -> journalNavigator.openGoal(item.id)
                is JournalItem.Goal -> journalNavigator.openJournalEntry(item.goalOwnerId, item.goalId, item.taskId, item.entryId)
                is JournalItem.Mood -> journalNavigator.showDetails(item.id)
                is JournalItem.IxtaVio -> journalNavigator.showAssessment(item.assessment)
                else -> Unit
              }
            }
          }
      }
      val headers = listOf(JournalHeaderItem.create(context, day.date))
      // A day with neither summaries nor journal items shows one WeekStreakItem instead. A day
      // that has journal items but no summaries shows no summary rows.
      val summaryItems = when {
        summaries.isEmpty() && day.journal.items.isEmpty() -> listOf(WeekStreakItem())
        else -> statItems
      }
      // A day with 2 summaries and 3 journal items yields the header, 2 stat rows, a 16dp spacer,
      // 3 journal rows and an 8dp spacer: 8 groups. An empty day yields the header, the
      // WeekStreakItem and the 16dp spacer. The trailing spacer checks the raw journal list, so it
      // is added even when every item mapped to null.
      items += headers + summaryItems + SpaceItem(16.dpToPixelSize(res.displayMetrics)) + journalItems + when {
        day.journal.items.isNotEmpty() -> listOf(SpaceItem(8.dpToPixelSize(res.displayMetrics)))
        else -> emptyList()
      }
    }
    return items
  }

  private fun buildHeaders(
    model: WeeklyInsightsScreenModel,
    res: Resources
  ): List<Group> {
    val header = JournalHeaderItem(res.getString(R.string.THIS_WEEK))
    val displayMetrics = res.displayMetrics
    val statItems = model.weekStatistics
      .map { createAggregatedStatItem(aggregatedStatKey(it), res, it) }
    // With 3 week statistics and both chart data present, the section holds 9 groups: the streak
    // item, a 16dp spacer, the THIS_WEEK header, 3 stat rows, a 16dp spacer, the actions chart and
    // then the mood chart.
    val items = listOf<Group>(SpaceItem(16.dpToPixelSize(displayMetrics))) + header + statItems +
      SpaceItem(16.dpToPixelSize(displayMetrics))
    // The streak item leads the header section, the optional charts close it
    return plusIfNotNull(plusIfNotNull(listOf<Group>(expansionState) + items,
      model.weekActionsChartData?.let { ActionChartItem(it) }),
      model.weekMoodChartData?.let { MoodChartItem(it) })
  }
}
