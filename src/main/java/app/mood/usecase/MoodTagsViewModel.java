/*
 * View model that passes the mood tags stream from ObserveMoodTagsUseCase, bridged from RxJava 1
 * to RxJava 2, to StreamMonitor.
 */
package app.mood.usecase;

import app.billing2.StreamMonitor;
import app.ui.extensions.RxExtensionsKt;

public final class MoodTagsViewModel extends StreamMonitor {
    public MoodTagsViewModel(ObserveMoodTagsUseCase useCase) {
        // Uses the base class's default-argument constructor.
        super(RxExtensionsKt.toV2Observable2(useCase.observeMoodTags()), false, 2, null);
    }
}
