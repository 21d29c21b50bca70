/*
 * Combiner for withLatestFrom in reduceEvents, called with an event and the latest state.
 */
package app.store;

import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

public final class StateReducer implements BiFunction {
   final Function2 reducer;
   final BehaviorRelay stateSubject;

   public StateReducer(Function2 reducer, BehaviorRelay stateSubject) {
      this.reducer = reducer;
      this.stateSubject = stateSubject;
   }

   @Override
   public final Object apply(Object event, Object lastState) {
      // The reducer takes state first, then event, the reverse of apply's order.
      Object newState = this.reducer.invoke(lastState, event);
      // Publishing before returning lets the next event see this state.
      this.stateSubject.accept(newState);
      return new StateUpdate(lastState, newState, event);
   }
}
