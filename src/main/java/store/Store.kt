package store

import app.store.StateUpdate
import app.store.StoreKt
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The planner's typed form of app.store's store (StoreKt): an effect sees each reduced event as a
 * Transition from the previous state to the new one; destructuring gives the new state and the event.
 */
class Transition<S, out E>(val previousState: S, val state: S, val event: E) {
    operator fun component1(): S = state
    operator fun component2(): E = event
}

/** StoreKt.reduceEvents with its StateUpdates handed to the effects as Transitions. */
@Suppress("UNCHECKED_CAST")
fun <S, E> createStore(
    initialState: S,
    events: Observable<out E>,
    reducer: (S, E) -> S,
    effects: (Observable<Transition<S, E>>) -> Observable<E>,
): Observable<E> {
    val transitions: (Observable<StateUpdate>) -> Observable<E> = { updates ->
        effects(updates.map { Transition(it.oldState as S, it.newState as S, it.event as E) })
    }
    return StoreKt.reduceEvents(initialState, events, reducer, transitions) as Observable<E>
}

/** StoreKt.combineTransformers: every effect sees the same transitions; their events are merged. */
@Suppress("UNCHECKED_CAST")
fun <S, E> composeEffects(
    vararg effects: (Observable<Transition<S, E>>) -> Observable<E>,
): (Observable<Transition<S, E>>) -> Observable<E> =
    StoreKt.combineTransformers(*effects) as (Observable<Transition<S, E>>) -> Observable<E>

/** StoreKt.observeOnScheduler: the effect runs on scheduler (computation by default). */
@Suppress("UNCHECKED_CAST")
fun <S, E> transformer(
    scheduler: Scheduler = Schedulers.computation(),
    effect: Observable<Transition<S, E>>.() -> Observable<E>,
): (Observable<Transition<S, E>>) -> Observable<E> =
    StoreKt.observeOnScheduler(scheduler, effect) as (Observable<Transition<S, E>>) -> Observable<E>

/** Drops transitions whose new state equals the one before (StoreKt.distinctStates on Transitions). */
fun <S, E> Observable<Transition<S, E>>.stateUpdates(): Observable<Transition<S, E>> =
    distinctUntilChanged { old, new -> old.state == new.state }
