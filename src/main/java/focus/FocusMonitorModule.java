/*
 * Maps each dependency to the value injected for it. Three methods expose an Observable taken from
 * a use case or a repository, and provideLifeWheelRepository binds the Firebase-backed repository
 * as the LifeWheelRepository. The class holds no state, so one instance can back the four provider
 * classes that take it.
 */
package focus;

import app.focus.FocusRepository;

import app.belrodor.data.FirebaseWheelAssessmentRepository;

import app.provider.usecase.LifeWheelRepository;
import app.provider.usecase.MonitorLifeWheelTaskUseCase;
import app.provider.usecase.ObservableUseCase;

import io.reactivex.Observable;

public final class FocusMonitorModule {
    public final Observable provideCheckInMonitor(MonitorLifeWheelTaskUseCase monitorLifeWheelTask) {
        return monitorLifeWheelTask.getDistinctStream();
    }

    public final Observable provideLifeFocusMonitor(FocusRepository monitorLifeFocusTask) {
        return monitorLifeFocusTask.observeFocus();
    }

    public final Observable provideObservableMonitor(ObservableUseCase monitorObservableTask) {
        return monitorObservableTask.getDistinctStream();
    }

    public final LifeWheelRepository provideLifeWheelRepository(FirebaseWheelAssessmentRepository firebaseWheelAssessmentRepository) {
        // Returns the same object, only widened to the interface type.
        return firebaseWheelAssessmentRepository;
    }
}
