/*
 * Binds a layout whose root is a TaskDetailsScreenView, used both by getRoot and as screenView.
 * inflate creates the root without attaching it, adds it to parent only on request and then binds
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrono.goal.task.ui.TaskDetailsScreenView;

public final class TaskDetailsScreenBinding implements ViewBinding {
    @NonNull
    private final TaskDetailsScreenView rootView;

    @NonNull
    public final TaskDetailsScreenView screenView;

    private TaskDetailsScreenBinding(@NonNull TaskDetailsScreenView rootView,
            @NonNull TaskDetailsScreenView screenView) {
        this.rootView = rootView;
        this.screenView = screenView;
    }

    @Override
    @NonNull
    public TaskDetailsScreenView getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the explicit addView below controls attaching. A non-null
        // parent still provides layout params.
        View root = inflater.inflate(2131558465, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailsScreenBinding bind(@NonNull View rootView) {
        // Rejects null with the parameter name before the cast, which throws ClassCastException
        // for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TaskDetailsScreenView screenView = (TaskDetailsScreenView) rootView;

        return new TaskDetailsScreenBinding((TaskDetailsScreenView) rootView, screenView);
    }
}
