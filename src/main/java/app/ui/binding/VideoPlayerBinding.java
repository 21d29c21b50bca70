/*
 * Binds the three views of a video player layout: a placeholder view, a FrameLayout for controls
 * and a VideoPlayerView. inflate adds the layout's views to a parent and binds that parent, so the
 * root is the caller's group. bind finds the children in that order and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.app.content.video.VideoPlayerView;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout controlsContainer;

    @NonNull
    public final View placeholder;

    @NonNull
    public final VideoPlayerView videoPlayer;

    private VideoPlayerBinding(@NonNull View rootView, @NonNull View placeholder,
            @NonNull FrameLayout controlsContainer, @NonNull VideoPlayerView videoPlayer) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.controlsContainer = controlsContainer;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required since it receives the inflated views and becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is not used, because bind searches parent for the newly added views.
        inflater.inflate(2131558774, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131361941;
            // This lookup is declared as a plain View, so it accepts any view type with the id.
            // The next two throw ClassCastException if the view found is not a FrameLayout or a
            // VideoPlayerView.
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = 2131362130;
            FrameLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlsContainer == null) {
                break missingId;
            }

            id = 2131363127;
            VideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only after all three lookups found a view.
            return new VideoPlayerBinding(rootView, placeholder, controlsContainer, videoPlayer);
        }
        // id holds the value of the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
