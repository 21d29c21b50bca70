/*
 * Hosts a multi-step flow in a layout holding a previous/next bar, a progress bar and a content
 * frame. Bar presses go to the replaceable onNext and onPrevious callbacks, which are read at
 * press time so a later setter takes effect without rebinding. showScreen compares the target
 * position with the progress bar's current step to choose a slide direction, swaps the single
 * child of the content frame, then stores the new step. pendingFinish remembers the latest
 * transition callback so that only it runs. setNumberOfScreens sizes the progress bar and hides it
 * for short flows.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrono.design.FlowProgressBarView;
import com.torrono.design.PreviousNextBarView;
import com.torrono.design.R;
import com.torrono.design.R$id;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import kotlin.jvm.functions.Function0;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FlowLayout2 extends ConstraintLayout {
  private final PreviousNextBarView prevNextBar;
  private final FlowProgressBarView progressBar;
  private final ViewGroup contentContainer;
  private Function0 onNext = DefaultOnNext.INSTANCE;
  private Function0 onPrevious = DefaultOnPrevious.INSTANCE;
  /**
   * Null until the first animated showScreen whose position differs from the current step.
   */
  private Function0 pendingFinish;

  public FlowLayout2(Context mContext) {
    super(mContext);
    Intrinsics.checkNotNullParameter(mContext, "context");
    // Inflates into this view, so the three ids looked up below must exist in that layout.
    View.inflate(this.getContext(), R.layout.view_flow_layout, (ViewGroup) this);
    View view = this.findViewById(R$id.prevNextBar);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.prevNextBar = (PreviousNextBarView) view;
    view = this.findViewById(R$id.flowProgressBar);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.progressBar = (FlowProgressBarView) view;
    view = this.findViewById(R$id.contentContainer);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.contentContainer = (ViewGroup) view;
    // Lets children draw outside their own bounds.
    this.setClipChildren(false);

    // Looks up getOnNext() on every press rather than capturing the callback at construction.
    class NextAction extends Lambda implements Function0 {
      NextAction() {
        super(0);
      }

      public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
      }

      public final void invokeAction() {
        FlowLayout2.this.getOnNext().invoke();
      }
    }

    this.prevNextBar.setOnNext(new NextAction());

    class PreviousAction extends Lambda implements Function0 {
      PreviousAction() {
        super(0);
      }

      public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
      }

      public final void invokeAction() {
        FlowLayout2.this.getOnPrevious().invoke();
      }
    }

    this.prevNextBar.setOnPrevious(new PreviousAction());
  }

  /**
   * Static reader so the transition callback class inside showScreen can see the private field.
   */
  public static final Function0 getPendingFinish(FlowLayout2 $this) {
    return $this.pendingFinish;
  }

  public final void enableButtons() {
    this.prevNextBar.disableNext();
  }

  public final void disableButtons() {
    this.prevNextBar.enableNext();
  }

  /**
   * Fills in defaults from the bit mask: bit 4 selects a no-op finish callback, bit 8 forces
   * animate to true. A mask of 12 applies both defaults; position and view are always passed
   * through.
   */
  public static void showScreen$default(
    FlowLayout2 layout, int position, View view, Function0 onTransitionFinish, boolean animate, int mask, Object marker) {
    if ((mask & 4) != 0) {
      onTransitionFinish = DefaultOnTransitionFinish.INSTANCE;
    }

    if ((mask & 8) != 0) {
      animate = true;
    }

    layout.showScreen(position, view, onTransitionFinish, animate);
  }

  /**
   * With animate false, or with a position equal to the current step, the screen is swapped
   * without a transition and onTransitionFinish is not invoked at all.
   */
  public final void showScreen(int position, View view, Function0 onTransitionFinish, boolean animate) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(onTransitionFinish, "onTransitionFinish");
    if (animate) {
      FlowDirection direction;
      // With the current step at 2, position 3 slides FORWARD, 1 slides BACKWARD, and 2 gets no
      // transition.
      if (position > this.progressBar.getCurrentStep()) {
        direction = FlowDirection.FORWARD;
      } else if (position < this.progressBar.getCurrentStep()) {
        direction = FlowDirection.BACKWARD;
      } else {
        direction = null;
      }

      if (direction != null) {
        Transition transition = ViewAnimationsKt.createSlideTransition(this.contentContainer, view, direction);
        // Overwriting this makes callbacks from earlier transitions still in flight fail the
        // reference check below; passing the very same function object twice counts as the same
        // request.
        this.pendingFinish = onTransitionFinish;

        class TransitionFinish extends Lambda implements Function0 {
          TransitionFinish() {
            super(0);
          }

          public Object invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
          }

          // Only the most recently requested callback is run
          public final void invokeAction() {
            if (FlowLayout2.getPendingFinish(FlowLayout2.this) == onTransitionFinish) {
              onTransitionFinish.invoke();
            }
          }
        }

        ViewAnimationsKt.doOnTransitionEnd(transition, (Function0)(new TransitionFinish()));
        // Started before the views change below, so the transition records the old state and
        // animates to the new one.
        TransitionManager.beginDelayedTransition((ViewGroup)this, transition);
      }
    }

    // The content frame holds one screen at a time; the new view fills it in both dimensions,
    // since -1 is MATCH_PARENT.
    this.contentContainer.removeAllViews();
    view.setLayoutParams((ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(-1, -1)));
    this.contentContainer.addView(view);
    // The previous button is hidden only on the first screen.
    if (position == 0) {
      this.prevNextBar.setPreviousVisible(false);
    } else {
      this.prevNextBar.setPreviousVisible(true);
    }

    // The step is updated last, because the direction check above must compare against the old
    // step.
    this.progressBar.setCurrentStep(position);
  }

  public final Function0 getOnNext() {
    return this.onNext;
  }

  public final void setOnNext(Function0 value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.onNext = value;
  }

  public final Function0 getOnPrevious() {
    return this.onPrevious;
  }

  public final void setOnPrevious(Function0 value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.onPrevious = value;
  }

  /**
   * Fewer than 3 screens hides the progress bar (8 is GONE, 0 is VISIBLE): 2 hides it, 3 shows it.
   */
  public final void setNumberOfScreens(int numberOfScreens) {
    this.progressBar.setNumberOfSteps(numberOfScreens);
    if (numberOfScreens < 3) {
      this.progressBar.setVisibility(8);
    } else {
      this.progressBar.setVisibility(0);
    }

  }

  /**
   * Shared no-op defaults for the finish, next and previous callbacks.
   */
  static final class DefaultOnTransitionFinish extends Lambda implements Function0 {
    public static final DefaultOnTransitionFinish INSTANCE = new DefaultOnTransitionFinish();

    DefaultOnTransitionFinish() {
      super(0);
    }

    public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
  }

  static final class DefaultOnNext extends Lambda implements Function0 {
    public static final DefaultOnNext INSTANCE = new DefaultOnNext();

    DefaultOnNext() {
      super(0);
    }

    public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
  }

  static final class DefaultOnPrevious extends Lambda implements Function0 {
    public static final DefaultOnPrevious INSTANCE = new DefaultOnPrevious();

    DefaultOnPrevious() {
      super(0);
    }

    public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
  }
}
