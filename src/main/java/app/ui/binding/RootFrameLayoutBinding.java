/*
 * Binds a FrameLayout root that contains two RootFrameLayout children. Unlike the card bindings,
 * inflate creates a standalone root and lets the caller choose whether to attach it. bind then
 * finds both children by id and casts the root to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.app.common.presentation.RootFrameLayout;

public final class RootFrameLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RootFrameLayout contentLayout;

    @NonNull
    public final RootFrameLayout overlayLayout;

    private RootFrameLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RootFrameLayout contentLayout, @NonNull RootFrameLayout overlayLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and without attaching, so the returned root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that attaching is done explicitly below. A parent,
        // if given, still supplies layout params for the root.
        View root = inflater.inflate(2131558429, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The single-argument inflate
            // passes false, so its null parent is never dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootFrameLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131361892;
            RootFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131361893;
            RootFrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after both children were found, so a wrong root type
            // surfaces as ClassCastException, not as a missing view.
            return new RootFrameLayoutBinding((FrameLayout) rootView, contentLayout, overlayLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
