/*
 * List row that shows a ChoiceListItem's label, an optional tinted icon and a check mark, and lets
 * the user toggle that check mark. bind pushes the current item into the views and wires the row
 * tap. onRowClick works out the new state from the check mark's visibility, swaps in a copy of the
 * item with the new checked flag, and then reports it through onCheckedChange. The item lives in a
 * mutable field, so getItem returns the toggled state even before the row is rebound.
 */
package app.ui2;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.ui.extensions.ImageViewExtensionsKt;
import app.ui.extensions.ResourcesExtensionsKt;
import app.ui.extensions.ViewUtilsKt;
import app.viewbinding2.ChoiceRowBinding;

import com.torrono.design.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ChoiceRowItem extends BindableItem {
   @NotNull
   private ChoiceListItem item;
   /**
    * When false, a checked row ignores taps, but an unchecked row can still be checked.
    */
   private final boolean selectable;
   /**
    * Receives the new checked state after each toggle. It starts as the shared no-op until
    * setOnCheckedChange replaces it.
    */
   private Function1 onCheckedChange;

   @NotNull
   public final ChoiceListItem getItem() {
      return this.item;
   }

   public final void setItem(@NotNull ChoiceListItem item) {
      Intrinsics.checkNotNullParameter(item, "<set-?>");
      this.item = item;
   }

   public final void setOnCheckedChange(@NotNull Function1 onCheckedChange) {
      Intrinsics.checkNotNullParameter(onCheckedChange, "<set-?>");
      this.onCheckedChange = onCheckedChange;
   }

   // A checked row can only be unchecked again when the row is selectable
   private static final void onRowClick(ChoiceRowBinding rowBinding, ChoiceRowItem row, View view) {
      Intrinsics.checkNotNullParameter(rowBinding, "$this_apply");
      Intrinsics.checkNotNullParameter(row, "this$0");
      ImageView check = rowBinding.choiceRowCheck;
      Intrinsics.checkNotNullExpressionValue(check, "choiceRowCheck");
      // The current state is read from the check mark's visibility, not from item.isChecked, so
      // this relies on bind having put the two in step.
      if (ViewUtilsKt.isVisible((View)check)) {
         if (row.selectable) {
            // INVISIBLE (4) rather than GONE keeps the check mark's space in the layout while it
            // is hidden.
            rowBinding.choiceRowCheck.setVisibility(4);
            // The copy keeps the first three fields and changes only the checked flag. The
            // item is replaced before the callback runs, so listeners reading getItem see the new
            // state.
            row.item = row.item.copy(row.item.getLabel(), row.item.getIconResId(), row.item.getIconTint(), false);
            row.onCheckedChange.invoke(false);
         }
      } else {
         // Going from unchecked to checked is allowed whether or not the row is selectable.
         rowBinding.choiceRowCheck.setVisibility(0);
         row.item = row.item.copy(row.item.getLabel(), row.item.getIconResId(), row.item.getIconTint(), true);
         row.onCheckedChange.invoke(true);
      }

   }

   @Override
   @NotNull
   protected ChoiceRowBinding C(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ChoiceRowBinding binding = ChoiceRowBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
      return binding;
   }

   @Override
   public int k() {
      return R.layout.item_choice_row;
   }

   public void bind(@NotNull ChoiceRowBinding binding, int position) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      binding.choiceRowLabel.setText((CharSequence)this.item.getLabel());
      // Without an icon id the icon view is GONE (8) and takes no space. The tint is only looked
      // at when an icon is present.
      if (this.item.getIconResId() == null) {
         binding.choiceRowIcon.setVisibility(8);
      } else {
         binding.choiceRowIcon.setVisibility(0);
         ImageView icon = binding.choiceRowIcon;
         Integer iconResId = this.item.getIconResId();
         Intrinsics.checkNotNull(iconResId);
         icon.setImageResource(iconResId);
         // The tint id is resolved to a color through the row's resources before tinting. A null
         // tint skips this step.
         if (this.item.getIconTint() != null) {
            ImageView iconView = binding.choiceRowIcon;
            Intrinsics.checkNotNullExpressionValue(iconView, "choiceRowIcon");
            Resources resources = binding.getRoot().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            Integer iconTint = this.item.getIconTint();
            Intrinsics.checkNotNull(iconTint);
            ImageViewExtensionsKt.tint(iconView, ResourcesExtensionsKt.getColorCompat(resources, iconTint));
         }
      }

      // The check mark mirrors item.isChecked on each bind, which keeps onRowClick's visibility
      // test in step with the item.
      if (this.item.isChecked()) {
         binding.choiceRowCheck.setVisibility(0);
      } else {
         binding.choiceRowCheck.setVisibility(4);
      }

      // The listener captures this binding and this row. A recycled view gets a new listener on
      // its next bind.
      binding.getRoot().setOnClickListener(view -> onRowClick(binding, this, view));
   }

   @Override
   public void x(ViewBinding binding, int position) {
      // The cast only holds for the ChoiceRowBinding that C produces for this row's layout.
      this.bind((ChoiceRowBinding)binding, position);
   }

   public ChoiceRowItem(@NotNull ChoiceListItem item, boolean selectable) {
      super();
      Intrinsics.checkNotNullParameter(item, "item");
      this.item = item;
      this.selectable = selectable;
      this.onCheckedChange = (Function1)NoOpBooleanAction.INSTANCE;
   }
}
