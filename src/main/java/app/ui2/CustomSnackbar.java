/*
 * Concrete BaseTransientBottomBar that takes a parent group, a custom content view and its content
 * view callback and passes all three to the Material base class; the null checks run only after
 * the super call has used them.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomSnackbar extends BaseTransientBottomBar {
   public CustomSnackbar(@NotNull ViewGroup parent, @NotNull View content, @NotNull com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
      super(parent, content, contentViewCallback);
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(contentViewCallback, "contentViewCallback");
   }
}
