/*
 * Groupie list row bound to the add-item layout whose only behaviour is passing taps on to a
 * replaceable callback. C builds the binding from the row view, k supplies the layout id, and x
 * casts the generic binding and delegates to bind, which attaches the click listener. Until
 * setOnAddClick is called the callback is the shared no-op, so taps do nothing.
 */
package app.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.viewbinding2.MultipleChoiceAddBinding;

import com.torrono.design.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.xwray.groupie.viewbinding.BindableItem;

public final class AddItemDelegate extends BindableItem {
   private Function0 onAddClick;

   public AddItemDelegate() {
      this.onAddClick = (Function0)NoOpClickAction.INSTANCE;
   }

   private static final void dispatchClick(AddItemDelegate delegate, View view) {
      Intrinsics.checkNotNullParameter(delegate, "this$0");
      delegate.onAddClick.invoke();
   }

   public final void setOnAddClick(@NotNull Function0 onAddClick) {
      Intrinsics.checkNotNullParameter(onAddClick, "<set-?>");
      this.onAddClick = onAddClick;
   }

   public void bind(@NotNull MultipleChoiceAddBinding binding, int position) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      // A fresh listener is attached on every bind. It reads the callback field at tap time, so a
      // callback set after binding still takes effect.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            dispatchClick(AddItemDelegate.this, view);
         }
      });
   }

   @Override
   @NotNull
   protected MultipleChoiceAddBinding C(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      MultipleChoiceAddBinding binding = MultipleChoiceAddBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
      return binding;
   }

   @Override
   public int k() {
      return R.layout.item_multiple_choice_add;
   }

   @Override
   public void x(ViewBinding binding, int position) {
      this.bind((MultipleChoiceAddBinding)binding, position);
   }
}
