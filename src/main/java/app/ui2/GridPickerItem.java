/*
 * Backs one toggle button in a groupie list with an id, a label and a mutable selected flag. The
 * item id passed to the base class is the hash of the id string. On bind, the button shows the
 * label in both states and takes the current selected value; a user toggle updates selected, plays
 * haptic feedback and a nudge animation, then calls onChecked.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.torrono.design.R;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewbinding2.ToggleButtonBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;

public final class GridPickerItem extends BindableItem {
  private final String id;
  private final String label;
  private boolean selected;
  private Function1 onChecked;

  public GridPickerItem(String id, String label, boolean selected) {
    // Equal id strings give equal item ids.
    super(id.hashCode());
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(label, "label");
    this.id = id;
    this.label = label;
    this.selected = selected;
    this.onChecked = DefaultOnChecked.INSTANCE;
  }

  public final String getTagId() {
    return this.id;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  public final void setOnChecked(Function1 value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.onChecked = value;
  }

  /**
   * Layout resource inflated for this item.
   */
  @Override
  public int k() {
    return R.layout.item_grid_picker;
  }

  @Override
  protected ToggleButtonBinding C(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    ToggleButtonBinding binding = ToggleButtonBinding.bind(view);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    return binding;
  }

  public void bindItem(ToggleButtonBinding binding, int position) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    // The old listener is cleared first so that setChecked below, which notifies change listeners,
    // cannot run onCheckChanged with state left over from a recycled view.
    binding.toggleButton.setOnCheckedChangeListener(null);
    binding.toggleButton.setTextOff(this.label);
    binding.toggleButton.setTextOn(this.label);
    binding.toggleButton.setChecked(this.selected);
    binding.toggleButton.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)
        (button, checked) -> {
      onCheckChanged(binding, this, button, checked);
    });
  }

  @Override
  public void x(androidx.viewbinding.ViewBinding binding, int position) {
    bindItem((ToggleButtonBinding) binding, position);
  }

  /**
   * Handles a user toggle of the bound button: feedback and animation first, then state, then the
   * callback.
   */
  private static final void onCheckChanged(
      ToggleButtonBinding this_apply,
      GridPickerItem this$0,
      CompoundButton button,
      boolean checked) {
    Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this_apply.getRoot().performHapticFeedback(0);
    ToggleButton root = this_apply.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    ViewAnimationsKt.animateNudge$default(root, 0.0F, 1, (Object)null);
    // selected is updated before onChecked runs, so the callback already sees the new value
    // through isSelected.
    this$0.selected = checked;
    this$0.onChecked.invoke(checked);
  }

  /**
   * Shared no-op default for onChecked.
   */
  static final class DefaultOnChecked extends Lambda implements Function1 {
    public static final DefaultOnChecked INSTANCE = new DefaultOnChecked();

    DefaultOnChecked() {
      super(1);
    }

    public final void onToggle(boolean it) {
    }

    public Object invoke(Object value) {
      this.onToggle((Boolean)value);
      return Unit.INSTANCE;
    }
  }
}
