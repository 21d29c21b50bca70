/*
 * Builds a CustomSnackbar: creates a SnackbarBuilder, lets the init function configure it, then
 * builds the result against the given parent.
 */
package app.ui2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

public abstract class ViewDsl {
  public static final CustomSnackbar build(ViewGroup parent, Function1 init) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(init, "init");
    SnackbarBuilder builder = new SnackbarBuilder();
    init.invoke(builder);
    return builder.build(parent);
  }
}
