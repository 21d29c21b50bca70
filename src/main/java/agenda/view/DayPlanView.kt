package agenda.view

import agenda.PlannerEvent
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import com.xwray.groupie.GroupAdapter as ChecklistAdapter
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder
import app.common.DraggableItemCallback
import app.dayplan.model.DayPlanState
import app.dayplan.model.DayPlanTaskModel
import app.goal.dayplan.DayPlanTaskItem
import app.paywall.PaywallSource
import app.ui.binding.RecyclerScreenBinding
import android.view.LayoutInflater
import hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.torrono.app.R
import dashboard.DashboardPresenter
import dialogs.JourneyConnectorDecoration
import io.reactivex.Observable
import kotlin.math.abs
import org.joda.time.LocalDate

class DayPlanView(context: Context) : FrameLayout(context) {
  private val binding = RecyclerScreenBinding.inflate(LayoutInflater.from(context), this)
  private val eventRelay = PublishRelay.create<PlannerEvent>()
  private val presenter = DashboardPresenter(context)
  /**
   * Every read builds a new merged stream of presenter actions, premium-button clicks and drag
   * reorders.
   */
  val events: Observable<PlannerEvent> get() {
    val actions = toV2Observable(presenter.observeActions())
    val button = binding.button.clicks().map { PlannerEvent.UserAction.ShowPaywallScreen(PaywallSource.DAY_PLAN) }

    return actions.mergeWith(button).mergeWith(eventRelay)
  }

  private var pendingDayPlan: DayPlanState.DayPlan? = null

  private val adapter = ChecklistAdapter<ItemViewHolder>().apply {
    add(presenter)
  }

  init {
    with(binding.recyclerView) {
      adapter = this@DayPlanView.adapter
      addItemDecoration(JourneyConnectorDecoration(context) { it.item is DayPlanTaskItem })
      itemAnimator = AgendaTabItemAnimator()

      // Drag snapshot: start copies the loaded tasks, each move swaps two entries and pushes the
      // list to the presenter, and release emits the new id order and resets it.
      var tasks = listOf<DayPlanTaskModel>()
      ItemTouchHelper(
        DraggableItemCallback(
          {
            // With no day plan loaded yet, the drag works on an empty list.
            tasks = pendingDayPlan?.tasks ?: emptyList()
          },
          {
            eventRelay.accept(PlannerEvent.UserAction.UpdateTaskOrder(tasks))
            tasks = emptyList()
          },
          { from, to ->
            val fromItem = (from as ItemViewHolder).item as DayPlanTaskItem
            val toItem = (to as ItemViewHolder).item as DayPlanTaskItem
            val fromTask = fromItem.task
            val toTask = toItem.task
            val fromIndex = tasks.indexOf(fromTask)
            val toIndex = tasks.indexOf(toTask)

            tasks = tasks.toMutableList().also { java.util.Collections.swap(it, fromIndex, toIndex) }
            presenter.setTasks(tasks)
          }
        )
      ).attachToRecyclerView(this)
    }
  }

  fun setProgressAlpha(value: Float) {
    // Alpha grows at 1.5 times the offset, so 0.4 or -0.4 gives 0.6, and full opacity is reached
    // at 2/3.
    binding.headerDivider.alpha = 1.5f * abs(value)
  }

  fun scrollToTop() {
    binding.recyclerView.scrollToPosition(0)
  }

  fun render(model: DayPlanState) {
    // Read before the branch below changes it, so the list scrolls to the top whenever the
    // previous render left the separator visible.
    val wasSeparatorVisible = binding.separatorView.visibility == View.VISIBLE
    when (model) {
      is DayPlanState.Idle -> {
        binding.separatorView.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
      }
      is DayPlanState.Locked -> {
        binding.separatorView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        if (model.date == LocalDate.now()) binding.titleText.setText(R.string.reflection_text_3)
        else binding.titleText.setText(R.string.reflection_text_2)
      }
      is DayPlanState.Loaded -> {
        binding.contentLayout.visibility = View.GONE
        binding.separatorView.visibility = View.GONE

        presenter.bindModel(model)

        // Kept so the next drag starts from the most recently loaded tasks.
        pendingDayPlan = model.dayPlan
      }
    }

    if (wasSeparatorVisible) scrollToTop()
  }
}
