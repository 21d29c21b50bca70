/*
 * A list row for one weekly statistic. It keeps an id and a WeeklySummaryStatModel, inflates a
 * fixed layout, and hands the model to the statRow view when bound. The superclass gets
 * id.hashCode() as the row's numeric id, while equals and hashCode compare both id and model. As a
 * result, two rows with the same id but different models share a numeric id yet are not equal.
 */
package insights.weekly.screen;

import android.view.View;

import app.insights.WeeklySummaryStatModel;

import app.ui.binding.WeeklyInsightStatRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklySummaryStatItem extends com.xwray.groupie.viewbinding.BindableItem {
    private final Object id;
    private final WeeklySummaryStatModel model;

    public WeeklySummaryStatItem(Object obj, WeeklySummaryStatModel model) {
        // The numeric id is the hash of obj, so two different ids whose hashCode values collide
        // get the same numeric id.
        super(obj.hashCode());
        Intrinsics.checkNotNullParameter(obj, "id");
        Intrinsics.checkNotNullParameter(model, "model");
        this.id = obj;
        this.model = model;
    }

    @Override
    public int k() {
        return 2131558605;
    }

    public void bind(WeeklyInsightStatRowBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Binding only forwards the stored model to the statRow view and computes nothing here.
        binding.statRow.bind(this.model);
    }

    @Override
    protected WeeklyInsightStatRowBinding C(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        WeeklyInsightStatRowBinding bind = WeeklyInsightStatRowBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklySummaryStatItem)) {
            return false;
        }
        WeeklySummaryStatItem weeklySummaryStatItem = (WeeklySummaryStatItem) other;
        if (!Intrinsics.areEqual(this.id, weeklySummaryStatItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, weeklySummaryStatItem.model)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.id.hashCode() * 31) + this.model.hashCode();
    }

    public String toString() {
        return "WeeklySummaryStatItem(id=" + this.id + ", model=" + this.model + ")";
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int position) {
        bind((WeeklyInsightStatRowBinding) binding, position);
    }
}
