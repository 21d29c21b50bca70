/*
 * Binds a row_input_field layout whose root is a TextInputLayout holding one required
 * TextInputEditText. bind throws NullPointerException naming the missing id, and inflate builds
 * the row detached, optionally adds it to the parent, then binds it.
 */
package app.view.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.R;

public final class InputFieldRowBinding implements ViewBinding {
    private final TextInputLayout root;
    public final TextInputEditText inputField;

    private InputFieldRowBinding(TextInputLayout root, TextInputEditText inputField) {
        this.root = root;
        this.inputField = inputField;
    }

    public static InputFieldRowBinding bind(View view) {
        int id = R.id.inputField;
        // Only one child is required, so a single lookup decides between success and the
        // missing-view error.
        TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (inputField == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The bound view itself must be a TextInputLayout, or this cast throws ClassCastException.
        return new InputFieldRowBinding((TextInputLayout) view, inputField);
    }

    public static InputFieldRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the row's own root; when attaching, parent must
        // not be null.
        View view = inflater.inflate(R.layout.row_input_field, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public TextInputLayout getRoot() {
        return root;
    }
}
