/*
 * A BaseActivity extension whose body only null-checks its receiver; null throws, otherwise
 * nothing happens.
 */
package app.ui5;

import com.torrono.app.common.presentation.view.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewExtensionsKt {
    public static final void requireReceiver(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
    }
}
