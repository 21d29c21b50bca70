/*
 * Binds a video player layout: two images, a FrameLayout container, an overlay view, a progress
 * bar and a PlayerView from the ExoPlayer UI library. inflate attaches the layout to a caller's
 * parent and binds that parent, so the parent is the root. bind looks up six ids in a fixed order
 * and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import app.R;

public final class VideoPlayerBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Found under player_container, while playerView comes from player; bind requires both as
   * separate lookups.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Plain View with no cast, so any view class under overlay is accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView playerView;

  private VideoPlayerBinding2(@NonNull View rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull FrameLayout container, @NonNull View overlay,
      @NonNull ProgressBar progressBar, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.container = container;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as the inflation root, the inflated views join parent, and the bind below
    // searches parent for them.
    inflater.inflate(2131558848, parent);
    return VideoPlayerBinding2.bind(parent);
  }

  @NonNull
  public static VideoPlayerBinding2 bind(@NonNull View rootView) {
    int id;
    // A null lookup stores its id and breaks out, so only the first missing view in this order is
    // reported; if overlay and player are both absent, overlay is named.
    missingId: {
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image1);
      if (image1 == null) {
        id = R.id.image1;
        break missingId;
      }

      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image2);
      if (image2 == null) {
        id = R.id.image2;
        break missingId;
      }

      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.player_container);
      if (container == null) {
        id = R.id.player_container;
        break missingId;
      }

      View overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
      if (overlay == null) {
        id = R.id.overlay;
        break missingId;
      }

      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player);
      if (playerView == null) {
        id = R.id.player;
        break missingId;
      }

      return new VideoPlayerBinding2((View) rootView, image1, image2, container, overlay,
          progressBar, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
