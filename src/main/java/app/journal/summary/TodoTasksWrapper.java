package app.journal.summary;

import java.util.List;

import app.insights.PageEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import internal.Intrinsics;

final class TodoTasksWrapper extends FunctionReferenceImpl implements Function1 {
    public static final TodoTasksWrapper INSTANCE = new TodoTasksWrapper();

    TodoTasksWrapper() {
        super(1, PageEvent.TodoTasks.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    public final PageEvent.TodoTasks wrap(List p0) {
        Intrinsics.g(p0, "p0");
        return new PageEvent.TodoTasks(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // An emission that is not a List fails this cast with ClassCastException.
        return wrap((List) p0);
    }
}
