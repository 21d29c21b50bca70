/*
 * Turns item-click state updates into a save of the selected categories through the use case on
 * the main thread, then runs the injected hook with those categories as a list. Each inner stream
 * only completes, so no FocusEvent is ever emitted.
 */
package app.focus2

import app.focus.SetLifeFocusUseCase
import app.store.StateUpdate
import app.store.StoreKt.observeOnScheduler

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class FocusSelectionHandler(
  private val setLifeFocusUseCase: SetLifeFocusUseCase,
  private val onFocusSelectedHook: (List<Category>) -> Completable
) {

  fun events(): Function1<Any?, Any?> =
      observeOnScheduler(Schedulers.computation()) { upstream ->
        (upstream as Observable<StateUpdate>).filter { it.event is FocusEvent.ItemClicked }
            .map { it.newState as FocusSelectionState }
            .flatMap { state ->
              rxSingle { setLifeFocusUseCase.execute(state.selectedCategories) }
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .ignoreElement().andThen(onFocusSelectedHook(state.selectedCategories.toList()))
                  .toObservable<FocusEvent>()
            }
      }

}
