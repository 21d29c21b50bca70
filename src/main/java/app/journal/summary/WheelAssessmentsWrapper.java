/*
 * Constructor reference that wraps a wheel assessment list in PageEvent.WheelAssessments, used for
 * the wheelAssessments stream in JournalStreamsBuilder.
 */
package app.journal.summary;

import java.util.List;

import app.insights.PageEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import internal.Intrinsics;

final class WheelAssessmentsWrapper extends FunctionReferenceImpl implements Function1 {
    public static final WheelAssessmentsWrapper INSTANCE = new WheelAssessmentsWrapper();

    WheelAssessmentsWrapper() {
        // Arity 1, the "<init>" name and a single List parameter identify the
        // PageEvent.WheelAssessments constructor as the target.
        super(1, PageEvent.WheelAssessments.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    public final PageEvent.WheelAssessments wrap(List p0) {
        Intrinsics.g(p0, "p0");
        return new PageEvent.WheelAssessments(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return wrap((List) p0);
    }
}
