/*
 * Contract between the presenter and the template screen: user input leaves as the Event stream,
 * and the presenter drives the screen through the remaining commands.
 */
package app.obnevan

import counters.Counter as Banner
import goal.Goal
import app.mvp.MvpView as PageState
import org.joda.time.LocalDate
import io.reactivex.Observable as q_2

interface IxdaLorView : PageState {
  val events: q_2<Event>

  sealed class Event {
    object FavoriteClick : Event()
    object AcceptClick : Event()
    object StartDateClick : Event()
    // The only event that carries data: the start date the user chose.
    data class SetGoalStartDate(val startDate: LocalDate) : Event()
    object TaskClick : Event()
  }

  fun render(model: IxdaLorModel)
  fun setFavorite(isFav: Boolean)
  fun setBanner(banner: Banner?)
  fun onGoalCreated(goal: Goal)
  fun showStartDatePicker()
  fun showGoalLimit()
  fun openObneVan()
  fun setLoading(loading: Boolean)
  fun showSnackbar()
  fun showErrorMessage()
  fun close()
}
