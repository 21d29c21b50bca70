/*
 * An editable checklist entry whose child view shows a title and checked state and reports add,
 * remove and update actions through three replaceable callbacks. Its base-class id is the hash of
 * the model's item id, and equality and hash follow the current model. When the view reports an
 * edit, the item first replaces its own model with a copy holding the new title and checked value.
 * Only then does it forward both values to onUpdate, so the row holds the user's input even when
 * no handler is set.
 */
package checklist;

import android.view.View;

import com.torrono.goal.R;
import com.torrono.goal.task.ui.items.checklist.ChecklistEditableChildView;

import app.common.ViewExtensionsKt;
import app.viewbinding.ChecklistEditableChildBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ChecklistEditableChildItem extends BindableItem {

    /**
     * Replaced on every update from the view, so equals and hashCode give different results before
     * and after an edit.
     */
    private ChecklistItemModel item;
    /**
     * The three callbacks start as shared no-ops. They are read when the view fires, not when bind
     * runs, so setters called after binding still take effect.
     */
    private Function0 onAdd;
    private Function0 onRemove;
    private Function2 onUpdate;

    public ChecklistEditableChildItem(ChecklistItemModel model) {
        // Example: two models with the same item id pass the same id to the base class even if
        // their titles differ.
        super(model.getItemId().hashCode());
        Intrinsics.checkNotNullParameter(model, "model");

        this.item = model;
        this.onAdd = EditableChildNoOpAdd.INSTANCE;
        this.onRemove = EditableChildNoOpRemove.INSTANCE;
        this.onUpdate = EditableChildNoOpUpdate.INSTANCE;
        ViewExtensionsKt.markDraggable(this);
    }

    @Override
    public int k() {
        return ((R.layout.item_checklist_editable_child));
    }

    public void bind(ChecklistEditableChildBinding binding, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The child view is refilled from the current model on each bind, so an edited model shows
        // its new values when the row is bound again.
        ChecklistEditableChildView childView = binding.child;
        childView.setTitle(this.item.getItemTitle());
        childView.setChecked(this.item.isChecked());
        childView.setOnAdd(new Function0() {
            public final Object invoke() {
                this.notifyAdd();
                return Unit.INSTANCE;
            }

            public final void notifyAdd() {
                ChecklistEditableChildItem.this.getOnAdd().invoke();
            }
        });

        childView.setOnRemove(new Function0() {
            public final Object invoke() {
                this.notifyRemove();
                return Unit.INSTANCE;
            }

            public final void notifyRemove() {
                ChecklistEditableChildItem.this.getOnRemove().invoke();
            }
        });
        childView.setOnUpdate(new Function2() {
            public final Object invoke(Object title, Object checked) {
                this.update(((String) title), ((Boolean) checked).booleanValue());
                return Unit.INSTANCE;
            }

            public final void update(String title, boolean checked) {
                Intrinsics.checkNotNullParameter(title, "title");
                // The current id is kept, and
                // only title and checked replace the current values.
                ChecklistEditableChildItem.this.setItem(ChecklistEditableChildItem.this.getItem().copy(
                        ChecklistEditableChildItem.this.getItem().getItemId(), title, checked
                ));
                // Runs after setItem, so a handler that reads getItem() sees the new title and
                // checked value.
                ChecklistEditableChildItem.this.getOnUpdate().invoke(title, checked);
            }
        });
    }

    public final ChecklistItemModel getItem() {
        return this.item;
    }

    public final Function0 getOnAdd() {
        return this.onAdd;
    }

    public final Function0 getOnRemove() {
        return this.onRemove;
    }

    public final Function2 getOnUpdate() {
        return this.onUpdate;
    }

    @Override
    protected ChecklistEditableChildBinding C(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object viewBinding = ChecklistEditableChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(...)");
        return (ChecklistEditableChildBinding) viewBinding;
    }

    public final void setItem(ChecklistItemModel item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final void setOnAdd(Function0 onAdd) {
        Intrinsics.checkNotNullParameter(onAdd, "<set-?>");
        this.onAdd = onAdd;
    }

    public final void setOnRemove(Function0 onRemove) {
        Intrinsics.checkNotNullParameter(onRemove, "<set-?>");
        this.onRemove = onRemove;
    }

    public final void setOnUpdate(Function2 onUpdate) {
        Intrinsics.checkNotNullParameter(onUpdate, "<set-?>");
        this.onUpdate = onUpdate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChecklistEditableChildItem)) {
            return false;
        }
        Object it = other;
        // Only the model is compared and the callbacks are ignored, so two items with equal models
        // are equal even with different handlers.
        return Intrinsics.areEqual(this.item, ((ChecklistEditableChildItem) it).item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int i) {
        bind((ChecklistEditableChildBinding) binding, i);
    }
}
