/*
 * Input row for typing a new task title, with an add button and a keyboard action that submit it.
 * A text watcher toggles the add button highlight as the text changes, using the same f20.l_2.u
 * test that gates submission. Submitting passes the text to the constructor's callback and clears
 * the field. A tap anywhere on the row focuses the field and opens the keyboard.
 */
package app.goal6;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.binding.EditTextAddBinding;

import app.ui.extensions.ViewUtilsKt;

import com.torrono.app.R;

import kotlin.jvm.functions.Function1;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

public final class TaskTitleInputItem extends BindableItem {
    /**
     * Receives the typed title as a String, once per accepted submission.
     */
    private final Function1 onTaskCreated;

    /**
     * Keeps the row's binding so each text change can update the add button on that same row.
     */
    public static final class TitleTextWatcher implements TextWatcher {
        final EditTextAddBinding binding;

        TitleTextWatcher(EditTextAddBinding editTextAddBinding) {
            this.binding = editTextAddBinding;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            p_2.g(editable, "text");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            p_2.g(charSequence, "text");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            p_2.g(charSequence, "text");
            // When f20.l_2.u reports true the button is unhighlighted, otherwise it is
            // highlighted, matching the check that blocks submission.
            if (f20.l_2.u(charSequence)) {
                this.binding.addButton.unhighlight();
            } else {
                this.binding.addButton.highlight();
            }
        }
    }

    public TaskTitleInputItem(Function1 onCreateTask) {
        p_2.g(onCreateTask, "onCreateTask");
        this.onTaskCreated = onCreateTask;
    }

    @Override
    public int k() {
        return R.layout.edit_text_add;
    }

    @Override
    protected EditTextAddBinding C(View view) {
        p_2.g(view, "view");
        EditTextAddBinding bind = EditTextAddBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public void bindItem(EditTextAddBinding editTextAddBinding, int i) {
        p_2.g(editTextAddBinding, "binding");
        EditText titleField = editTextAddBinding.input;
        p_2.f(titleField, "addTaskField");
        // Listeners are attached on every bind, and the handlers use the field captured here.
        titleField.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(titleField, this, textView, actionId, keyEvent));
        titleField.addTextChangedListener(new TitleTextWatcher(editTextAddBinding));
        editTextAddBinding.addButton.setOnClickListener(view -> handleSubmitClick(titleField, this, view));
        editTextAddBinding.getRoot().setOnClickListener(view -> handleFocusClick(titleField, view));
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int i) {
        bindItem((EditTextAddBinding) binding, i);
    }

    private static final boolean handleEditorAction(EditText titleField, TaskTitleInputItem taskTitleInputItem, TextView textView, int i, KeyEvent keyEvent) {
        p_2.g(titleField, "$titleField");
        // Returns true only when a task was created, which tells the editor the action was
        // consumed; every other case returns false.
        boolean z = false;
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (i == 5) {
            Editable text = titleField.getText();
            p_2.f(text, "getText(...)");
            // When f20.l_2.u reports true, no task is created; instead focus is cleared and the
            // keyboard hidden.
            if (f20.l_2.u(text)) {
                titleField.clearFocus();
                ViewUtilsKt.hideKeyboard(titleField);
            } else {
                taskTitleInputItem.onTaskCreated.invoke(titleField.getText().toString());
                // The callback receives the text before the field is cleared, leaving the field
                // empty for the next title.
                titleField.getText().clear();
                z = true;
            }
        }
        return z;
    }

    /**
     * Uses the same submission rule as the keyboard action, but leaves focus and keyboard as they
     * are when nothing is submitted.
     */
    private static final void handleSubmitClick(EditText titleField, TaskTitleInputItem taskTitleInputItem, View view) {
        p_2.g(titleField, "$titleField");
        Editable text = titleField.getText();
        p_2.f(text, "getText(...)");
        if (!f20.l_2.u(text)) {
            taskTitleInputItem.onTaskCreated.invoke(titleField.getText().toString());
            titleField.getText().clear();
        }
    }

    /**
     * Gives the field focus before showing the keyboard for it.
     */
    private static final void handleFocusClick(EditText titleField, View view) {
        p_2.g(titleField, "$titleField");
        titleField.requestFocus();
        ViewUtilsKt.showKeyboard(titleField, titleField);
    }
}
