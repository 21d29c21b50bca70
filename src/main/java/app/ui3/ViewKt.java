/*
 * View helpers for the soft keyboard, click handling and conversion between dp and px, built on
 * InputMethodKt and ClickListenerAdapter.
 */
package app.ui3;

import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public abstract class ViewKt {
    public static final void focusAndShowKeyboard(EditText editText) {
        // The keyboard is shown only if focus was granted. Flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        if (editText.requestFocus()) {
            InputMethodKt.getInputMethodManager(editText.getContext()).showSoftInput(editText, 1);
        }

    }

    public static final void hideKeyboard(View view) {
        InputMethodManager imm = InputMethodKt.getInputMethodManager(view.getContext());
        // Uses the view's window token with no flags, so the view must be attached to a window for
        // this to have an effect.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static final void setOnClick(View view, Function1 f) {
        // Passing null clears any existing listener instead of wrapping it.
        view.setOnClickListener(f == null ? null : new ClickListenerAdapter(f));
    }

    // 160 dpi is the baseline density
    public static final int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().densityDpi;
        // On a 480 dpi screen, 10 dp becomes 10 * (480 / 160) = 30 px.
        float px = dp * (density / 160.0F);
        return Math.round(px);
    }

    public static final int pxToDp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().densityDpi;
        // This is the inverse of dpToPx: 45 px at 480 dpi gives 15 dp. Both directions round, so a
        // round trip may not return the original value.
        float dp = px / (density / 160.0F);
        return Math.round(dp);
    }
}
