package app.focus2

import app.focus.SetLifeFocusUseCase
import app.store.StateEvent
import app.store.observeOnScheduler

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class FocusSelectionHandler(
  private val setLifeFocusUseCase: SetLifeFocusUseCase,
  private val onFocusSelectedHook: (List<Category>) -> Completable
) {

  fun events(): (Observable<StateEvent<FocusSelectionState, FocusEvent>>) -> Observable<Unit> =
      observeOnScheduler(Schedulers.computation()) {
        filter { it.event is FocusEvent.ItemClicked }
            .map { it }
            .flatMap { (state) ->
              rxSingle { setLifeFocusUseCase.execute(state.selectedCategories) }
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .takeUntil(onFocusSelectedHook(state.selectedCategories.toList()))
                  .toObservable()
            }
      }

}
