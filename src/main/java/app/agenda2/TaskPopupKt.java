/*
 * Opens the task popup from an activity. The two reminder entry points each build a
 * TaskPopupConfig through TaskPopupConfig.Companion, stamped with today's date, and hand it to
 * showTaskPopup. showTaskPopup creates a TaskPopupFragment for that config and shows it on the
 * activity's support fragment manager. The nested adapter wraps a Kotlin function so it can be
 * registered as a lifecycle Observer.
 */
package app.agenda2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import com.torrono.app.route.launch.LaunchRoute.ViewGoalTaskReminder;
import com.torrono.app.route.launch.LaunchRoute.ViewTodoTaskReminder;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalDate;

public abstract class TaskPopupKt {
    public static final void showTaskReminder(FragmentActivity host, ViewGoalTaskReminder reminder) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        TaskPopupConfig.Companion factory = TaskPopupConfig.Companion;
        // The popup's date is the device's current local date at call time, not a date carried by
        // the reminder; only user, goal and task ids come from the reminder data.
        LocalDate date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        showTaskPopup(host, factory.createGoalTask(date, reminder.getData().getUserId(), reminder.getData().getGoalId(), reminder.getData().getTaskId()));
    }

    public static final void showDayReminder(FragmentActivity host, ViewTodoTaskReminder reminder) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        TaskPopupConfig.Companion factory = TaskPopupConfig.Companion;
        LocalDate date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        showTaskPopup(host, factory.createTodoTask(date, reminder.getData().getTaskId()));
    }

    public static final void showTaskPopup(FragmentActivity host, TaskPopupConfig config) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        // Every popup is shown under the same fragment tag, "task-popup", which is the key for
        // finding it later through the fragment manager.
        TaskPopupFragment.Companion.newInstance(config).show(host.getSupportFragmentManager(), "task-popup");
    }

    // Adapts a Kotlin function to a lifecycle Observer.
    static final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverFunctionAdapter(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        /**
         * Equality follows the wrapped function, not the adapter, so two adapters around the same
         * function compare equal and a collection keyed by observers treats them as one entry.
         */
        public final boolean equals(Object obj) {
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        /**
         * Hashes the wrapped function so hashCode stays consistent with equals.
         */
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
