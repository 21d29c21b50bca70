package app.billing2

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Test

/** The app-start monitors run only while the app is RUNNING: pausing drops the source, resuming subscribes again. */
class AppStateTest {

    @Test
    fun sourcePassesOnlyWhileRunning() {
        val state = BehaviorSubject.createDefault(MonitorState.RUNNING)
        val source = PublishSubject.create<Int>()
        val seen = AppStateKt.runWhenRunning(source, state).test()
        source.onNext(1)
        state.onNext(MonitorState.PAUSED)
        source.onNext(2)
        state.onNext(MonitorState.RUNNING)
        source.onNext(3)
        seen.assertValues(1, 3)
    }
}
