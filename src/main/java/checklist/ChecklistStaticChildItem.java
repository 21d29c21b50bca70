/*
 * A read-only checklist row that shows a checkbox and title for one model. It reports each
 * checkbox change to onCheckedChange as the item id plus the new state. Tapping the title flips
 * the checkbox, which fires the same listener as a direct tap. The model is set once in the
 * constructor and never changed here, so a rebind shows the model's state, not the last tap.
 */
package checklist;

import android.view.View;
import android.widget.CompoundButton;

import com.torrono.goal.R;

import app.viewbinding.ChecklistStaticChildBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ChecklistStaticChildItem extends BindableItem {

    private ChecklistItemModel item;
    private Function2 onCheckedChange;

    public ChecklistStaticChildItem(ChecklistItemModel model) {
        // The base class receives the hash of the item id, so rows for the same item keep the same
        // id.
        super(model.getItemId().hashCode());
        Intrinsics.checkNotNullParameter(model, "model");
        this.item = model;
        this.onCheckedChange = StaticChildNoOpCheck.INSTANCE;
    }

    // Tapping the title toggles the checkbox
    private static final void toggleCheckbox(final ChecklistStaticChildBinding binding, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        boolean newChecked = !binding.checkbox.isChecked();
        // setChecked fires the OnCheckedChangeListener installed in bind, so title taps reach
        // onCheckedChange too.
        binding.checkbox.setChecked(newChecked);
    }

    private static final void handleCheckChanged(ChecklistStaticChildItem self, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        self.onCheckedChange.invoke(self.item.getItemId(), isChecked);
    }

    @Override
    public int k() {
        return ((R.layout.item_checklist_static_child));
    }

    public void bind(final ChecklistStaticChildBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Cleared first so that restoring the model's checked state below does not report a change
        // the user never made. The listener is attached again only after setChecked.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.title.setText(this.item.getItemTitle());
        binding.checkbox.setChecked(this.item.isChecked());
        binding.title.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                toggleCheckbox(binding, it);
            }
        });
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                handleCheckChanged(ChecklistStaticChildItem.this, button, isChecked);
            }
        });
    }

    @Override
    protected ChecklistStaticChildBinding C(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object viewBinding = ChecklistStaticChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(...)");
        return (ChecklistStaticChildBinding) viewBinding;
    }

    public final void setOnCheckedChange(Function2 onCheckedChange) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "<set-?>");
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChecklistStaticChildItem)) {
            return false;
        }
        // Only the model is compared, so the callback plays no part in equality.
        return Intrinsics.areEqual(this.item, ((ChecklistStaticChildItem) other).item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int position) {
        bind((ChecklistStaticChildBinding) binding, position);
    }
}
