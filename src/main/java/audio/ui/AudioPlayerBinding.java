/*
 * View binding for the audio player screen. It holds typed references to the sixteen child views
 * the player uses, plus a root view. bind looks up each view by id under a given root and throws
 * as soon as one is missing. inflate adds the audio_player_screen layout to a parent and then
 * binds against that parent. Callers read the final public fields directly, and these references
 * never change after construction.
 */
package audio.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.torrono.audio.R;
import com.torrono.audio.R$id;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioPlayerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView audioErrorContainer;

  @NonNull
  public final TextView audioErrorText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout playbackContainer;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView replayButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timePlayedText;

  @NonNull
  public final TextView timeRemainingText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view that bind searched under, returned by getRoot. When the binding comes from inflate,
   * this is the caller's parent, not the top view of the inflated layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind, which passes a view it found for every argument.
   */
  private AudioPlayerBinding(@NonNull View rootView,
      @NonNull MaterialCardView audioErrorContainer, @NonNull TextView audioErrorText,
      @NonNull ImageView backgroundImage, @NonNull BlurView blurView,
      @NonNull ImageView forwardButton, @NonNull ImageView nextButton,
      @NonNull ImageView playButton, @NonNull ConstraintLayout playbackContainer,
      @NonNull ImageView previousButton, @NonNull ImageView replayButton, @NonNull SeekBar seekBar,
      @NonNull TextView subtitleText, @NonNull TextView timePlayedText,
      @NonNull TextView timeRemainingText, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioErrorContainer = audioErrorContainer;
    this.audioErrorText = audioErrorText;
    this.backgroundImage = backgroundImage;
    this.blurView = blurView;
    this.forwardButton = forwardButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.playbackContainer = playbackContainer;
    this.previousButton = previousButton;
    this.replayButton = replayButton;
    this.seekBar = seekBar;
    this.subtitleText = subtitleText;
    this.timePlayedText = timePlayedText;
    this.timeRemainingText = timeRemainingText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup the code past the
    // labelled block can name the missing view.
    int id;
    // Each failed lookup breaks out of this block. The return inside it is reached only when all
    // sixteen lookups succeed.
    missingId: {
      id = R$id.audioErrorContainer;
      // Lookups run in field order and stop at the first missing view, so the exception reports
      // only that first missing id even if others are missing too.
      MaterialCardView audioErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioErrorContainer == null) {
        break missingId;
      }

      id = R$id.audioErrorText;
      TextView audioErrorText = ViewBindings.findChildViewById(rootView, id);
      if (audioErrorText == null) {
        break missingId;
      }

      id = R$id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R$id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R$id.forwardButton;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R$id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R$id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R$id.playbackContainer;
      ConstraintLayout playbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackContainer == null) {
        break missingId;
      }

      id = R$id.previousButton;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R$id.replayButton;
      ImageView replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R$id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R$id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R$id.timePlayedText;
      TextView timePlayedText = ViewBindings.findChildViewById(rootView, id);
      if (timePlayedText == null) {
        break missingId;
      }

      id = R$id.timeRemainingText;
      TextView timeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingText == null) {
        break missingId;
      }

      id = R$id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R$id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All sixteen lookups returned views, so the constructor gets no nulls.
      return new AudioPlayerBinding(rootView, audioErrorContainer, audioErrorText, backgroundImage, blurView, forwardButton, nextButton, playButton, playbackContainer, previousButton, replayButton, seekBar, subtitleText, timePlayedText, timeRemainingText, titleText, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message says
    // exactly which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is attached to it and the lookups then run under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater.inflate call attaches the new layout to parent. So
    // bind(parent) searches the parent's children, which now include that layout.
    inflater.inflate(R.layout.audio_player_screen, parent);
    return bind(parent);
  }
}
