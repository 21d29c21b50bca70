/*
 * Shows one goal template screen. Clicks on the screen view become IxdaLorView.Event values, which
 * are pushed through a relay that the presenter reads via events. The presenter calls back into
 * this controller to render, set favorite state, show dialogs and navigate. onViewCreated wires
 * the callbacks, then hands the presenter its template, ids and this controller before subscribe2.
 * onDestroyView disposes the presenter and dismisses the goal limit dialog.
 */
package app.obnevan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import counters.Counter as Banner
import app.deeplink.DeepLinkNavigator
import app.deeplink.NavigationTarget
import app.di.AppComponent2
import goal.Goal
import app.goal.factories.GoalLimitDialogController
import app.paywall.PaywallSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.createViewBindingDelegate
import app.ui.binding.IxdaLorScreenBinding as ControllerIxdaLorBinding
import com.torrono.app.goal.template.domain.model.IxdaLor
import com.torrono.goal.template.IxdaLorScreenTask
import favorites.FavoritesUiKt.showFavoriteToast
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import pickers.LocalDatePickerDialog
import io.reactivex.Observable as q_2
import com.jakewharton.rxrelay2.PublishRelay as c_2

class IxdaLorController(bundle: Bundle) : BaseController(bundle), IxdaLorView {

  /**
   * PublishRelay has no replay, so events accepted while nothing is subscribed are dropped, and a
   * relay never emits onError or onComplete.
   */
  private val intents: c_2<IxdaLorView.Event> = c_2.create()

  override val events: q_2<IxdaLorView.Event>
    get() = intents

  private val binding by createViewBindingDelegate(ControllerIxdaLorBinding::bind)

  lateinit var presenter: IxdaLorPresenter

  lateinit var deepLinkNavigator: DeepLinkNavigator

  lateinit var goalLimitCoordinator: GoalLimitDialogController

  companion object {
    private const val EXTRAS_KEY_GOAL_TEMPLATE = "extras_key_goal_template"
    private const val EXTRAS_KEY_GOAL_TEMPLATE_ID = "extras_key_goal_template_id"
    private const val EXTRAS_KEY_GOAL_TEMPLATE_LANGUAGE_ID = "extras_key_goal_template_language_id"

    /**
     * Both ids are required later, because onViewCreated reads them with !!, so a bundle built
     * without them throws there.
     */
    fun newInstance(templateId: String, languageId: String) = IxdaLorController(Bundle().apply {
      putString(EXTRAS_KEY_GOAL_TEMPLATE_ID, templateId)
      putString(EXTRAS_KEY_GOAL_TEMPLATE_LANGUAGE_ID, languageId)
    })
  }

  override fun onComponentInjected(component: AppComponent2) {
    component.inject(this)
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    setStatusBarTransparent()
    presenter.openHelp()
  }

  override fun onViewCreated(view: View) {
    binding.screenView.apply {

      // Each screen callback only emits an event and leaves the reaction to the presenter; close
      // is the exception and pops the controller directly.
      onAcceptClick = {
        intents.accept(IxdaLorView.Event.AcceptClick)
      }

      onStartDateClick = {
        intents.accept(IxdaLorView.Event.StartDateClick)
      }

      onFavoriteClick = {
        intents.accept(IxdaLorView.Event.FavoriteClick)
      }
      onTaskClick = {
        intents.accept(IxdaLorView.Event.TaskClick)
      }
      onCloseClick = {
        close()
      }
    }

    // It is only filled when the presenter has no template yet, so a value the presenter already
    // holds is kept when the view is created again.
    if (presenter.ixdaLor == null) {
      presenter.ixdaLor = args.getParcelable<IxdaLor>(EXTRAS_KEY_GOAL_TEMPLATE)
    }

    presenter
        .templateId = (args.getString(EXTRAS_KEY_GOAL_TEMPLATE_ID)!!)
    presenter.languageId = (args.getString(EXTRAS_KEY_GOAL_TEMPLATE_LANGUAGE_ID)!!)

    // All presenter inputs are assigned before subscribe2, so they are in place when it starts.
    presenter.controller = this

    presenter.subscribe2()
  }

  /**
   * Disposing the presenter and dismissing the dialog here keeps neither its subscriptions nor the
   * goal limit dialog alive past this view.
   */
  override fun onDestroyView(view: View) {
    super.onDestroyView(view)
    presenter.dispose()
    goalLimitCoordinator.dismissDialog()
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup) =
      inflater
          .inflate(
              R.layout.controller_goal_template,
              container,
              false
          )

  override fun setBanner(banner: Banner?) {
    binding.screenView.setBanner(banner)
    // No banner selects the free trial label; any banner selects the start goal label.
    if (banner == null) binding.screenView.setAcceptButtonLabel(R.string.free_trial_button) else {
      binding.screenView.setAcceptButtonLabel(R.string.start_goal_button)
    }
  }

  override fun showErrorMessage() {
    // activity is null while detached, and then no message is shown.
    activity?.let {
      Toast.makeText(it, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }
  }

  override fun setFavorite(isFav: Boolean) {
    binding.screenView.setFavoriteStatus(isFav)
  }

  override fun close() {
    router.popController(this)
  }

  override fun setLoading(loading: Boolean) {
    activity?.let {
      showFavoriteToast(it, loading)
    }
  }

  override fun openObneVan() {
    deepLinkNavigator.navigateTo(NavigationTarget.Paywall(launchSource = PaywallSource.GOAL_TEMPLATE))
  }

  /**
   * Navigates to the created goal with dropCurrent set, then also pops this controller.
   */
  override fun onGoalCreated(goal: Goal) {
    deepLinkNavigator.navigateTo(NavigationTarget.Goal(goal.ownerId, goal.id), dropCurrent = true)
    close()
  }

  override fun showGoalLimit() {
    goalLimitCoordinator.showDialog()
  }

  override fun showStartDatePicker() {
    activity?.let {
      val dialog = BottomSheetDialog(it)
      val dayOptionsView = DayOptionsView(it)
      // Every option emits a SetGoalStartDate event and closes the sheet; dismissing the sheet
      // without a choice emits nothing.
      dayOptionsView.setOnOptionSelected { option ->
        when (option) {
          DayOptionsView.DayOption.TODAY -> {
            val date = LocalDate.now()
            intents.accept(IxdaLorView.Event.SetGoalStartDate(date))
            dialog.dismiss()
          }
          DayOptionsView.DayOption.TOMORROW -> {
            val date = LocalDate.now().plusDays(1)
            intents.accept(IxdaLorView.Event.SetGoalStartDate(date))
            dialog.dismiss()
          }
          DayOptionsView.DayOption.NEXT_MONDAY -> {
            // Joda's withDayOfWeek stays in the same Monday-based week. From a Wednesday this
            // lands 5 days ahead, from a Monday 7 days ahead, and from a Sunday only 1 day ahead.
            val date = LocalDate.now().plusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY)
            intents.accept(IxdaLorView.Event.SetGoalStartDate(date))
            dialog.dismiss()
          }
          // The sheet closes as soon as the picker opens. The picker starts at today and emits its
          // own event when a date is picked.
          DayOptionsView.DayOption.PICK_DAY -> {
            val localDatePickerDialog = LocalDatePickerDialog(it, LocalDate.now()).apply {
              setOnDatePickedListener { localDate ->
                intents.accept(IxdaLorView.Event.SetGoalStartDate(localDate as LocalDate))
              }
            }
            localDatePickerDialog.show()
            dialog.dismiss()
          }
        }
      }
      dialog.setContentView(dayOptionsView)
      dialog.show()
    }
  }

  /**
   * Pushes every model field into the screen view in one pass, so each render replaces what was
   * shown.
   */
  override fun render(model: IxdaLorModel) {
    binding.screenView.apply {

      setTitle(model.title)
      setHeaderImage(model.imageUrl)
      setStartDate(model.startDate)
      setDuration(model.duration)
      setDescription(model.description)
      setTasks(model.tasks as List<IxdaLorScreenTask>)
    }
  }

  override fun showSnackbar() {
    view?.let {
      Snackbar.make(it, R.string.goal_added, Snackbar.LENGTH_LONG).show()
    }
  }
}
