/*
 * Shows a title above one text field and reports every edit. After each change, the watcher passes
 * the full text as a String to onInputChange, reading the field at that moment, so a replaced
 * callback applies to later edits. clearAndHide empties the field, starts a fade on the whole view
 * and slide-up animations on the title and field, then focuses the field and runs the caller's
 * callback when the field's slide ends. setInput fills the field and puts the cursor at the end.
 */
package app.ui2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrono.design.R;
import com.torrono.design.R$id;

import app.ui.extensions.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FreeTextInputView extends ConstraintLayout {
  private final TextView titleView;
  private final EditText inputField;
  private Function1 onInputChange = DefaultOnInputChange.INSTANCE;

  public FreeTextInputView(Context mContext) {
    super(mContext);
    Intrinsics.checkNotNullParameter(mContext, "context");
    View.inflate(this.getContext(), R.layout.view_free_text_input, (ViewGroup) this);
    View view = this.findViewById(R$id.inputField);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.inputField = (EditText) view;
    view = this.findViewById(R$id.titleText);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.titleView = (TextView) view;
    // Only afterTextChanged acts; the other two watcher methods are left empty.
    this.inputField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any setText call also lands here, so clearAndHide and setInput report their text too.
        onInputChange.invoke(String.valueOf(s));
      }
    });
  }

  /**
   * Bit 1 of the mask replaces onFinish with a no-op.
   */
  public static void clearAndHide$default(
    FreeTextInputView view, Function0 onFinish, int mask, Object marker) {
    if ((mask & 1) != 0) {
      onFinish = DefaultOnFinish.INSTANCE;
    }

    view.clearAndHide(onFinish);
  }

  /**
   * Focus and the keyboard request come before the callback, so the callback sees the field
   * already focused.
   */
  private static final void finishAnimation(FreeTextInputView this$0, Function0 onFinish) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
    this$0.focusInput();
    onFinish.invoke();
  }

  public final void clearAndHide(Function0 onFinish) {
    Intrinsics.checkNotNullParameter(onFinish, "onFinish");
    // Emptying the field reports an empty string to onInputChange before any animation starts.
    this.inputField.setText("");
    // The three animations start independently; only the field's animation carries the end action.
    ViewAnimationsKt.fadeIn(this).start();
    ViewAnimationsKt.slideUpIn(this.titleView).start();
    ViewAnimationsKt.slideUpIn(this.inputField).withEndAction(() -> {
      finishAnimation(this, onFinish);
    }).start();
  }

  public final void focusInput() {
    this.inputField.requestFocus();
    ViewUtilsKt.showKeyboard(this.inputField, (View) this.inputField);
  }

  public final Function1 getOnInputChange() {
    return this.onInputChange;
  }

  public final void setOnInputChange(Function1 value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.onInputChange = value;
  }

  public final String getInputText() {
    return this.inputField.getText().toString();
  }

  public final void setTitle(int title) {
    this.titleView.setText(title);
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "title");
    this.titleView.setText((CharSequence) title);
  }

  public final void setHint(int hint) {
    this.inputField.setHint(hint);
  }

  public final void setHint(String hint) {
    Intrinsics.checkNotNullParameter(hint, "hint");
    this.inputField.setHint((CharSequence) hint);
  }

  /**
   * Accepts null; the cursor is moved only for non-null text, e.g. "abc" puts it at offset 3,
   * after the last character.
   */
  public final void setInput(String text) {
    this.inputField.setText((CharSequence) text);
    if (text != null) {
      this.inputField.setSelection(text.length());
    }
  }

  static final class DefaultOnFinish extends Lambda implements Function0 {
    public static final DefaultOnFinish INSTANCE = new DefaultOnFinish();

    DefaultOnFinish() {
      super(0);
    }

    public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
  }

  /**
   * Default input callback: it only checks the text for null.
   */
  static final class DefaultOnInputChange extends Lambda implements Function1 {
    public static final DefaultOnInputChange INSTANCE = new DefaultOnInputChange();

    DefaultOnInputChange() {
      super(1);
    }

    public final void invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
    }

    public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
    }
  }
}
