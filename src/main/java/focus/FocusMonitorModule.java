package focus;

import app.focus.FocusRepository;

import app.belrodor.data.FirebaseWheelAssessmentRepository;

import app.provider.usecase.LifeWheelRepository;
import app.provider.usecase.MonitorLifeWheelTaskUseCase;
import app.provider.usecase.ObservableUseCase;

import ux.q_2;

public final class FocusMonitorModule {
    /**
     * Each method calls its source again on every invocation; nothing is cached in this module.
     */
    public final q_2 provideCheckInMonitor(MonitorLifeWheelTaskUseCase monitorLifeWheelTask) {
        return monitorLifeWheelTask.observe();
    }

    public final q_2 provideLifeFocusMonitor(FocusRepository monitorLifeFocusTask) {
        return monitorLifeFocusTask.observeFocus();
    }

    public final q_2 provideObservableMonitor(ObservableUseCase monitorObservableTask) {
        return monitorObservableTask.observe();
    }

    /**
     * Binds the Firebase repository as LifeWheelRepository and returns the same instance
     * unwrapped.
     */
    public final LifeWheelRepository provideLifeWheelRepository(FirebaseWheelAssessmentRepository firebaseWheelAssessmentRepository) {
        return firebaseWheelAssessmentRepository;
    }
}
