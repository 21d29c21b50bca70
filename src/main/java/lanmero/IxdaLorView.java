/*
 * A card view that shows a template's title and its task list, with one button to add the template
 * to a goal and one to open the goal. The constructor inflates the layout, sets a background color
 * and elevation, attaches a GoalTaskTemplateAdapter to the RecyclerView, and wires both buttons to
 * the onAddToGoal and onViewGoal callbacks. showTemplate fills the title and the list. showGoal
 * stores the goal and switches the ViewSwitcher to its second child. A click does nothing while
 * its callback is null.
 */
package lanmero;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.torrono.app.goal.template.domain.model.GoalTaskTemplate;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import java.util.List;

import app.ui.extensions.DimensionExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import goal.Goal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class IxdaLorView extends RelativeLayout {

    /**
     * The order is titleView, addToGoalButton, viewGoalButton, recyclerView and viewSwitcher at
     * indices 0 to 4. Each getter indexes this array, so reordering it would pass delegates the
     * wrong property.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(IxdaLorView.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(IxdaLorView.class, "addToGoalButton", "getAddToGoalButton()Landroid/widget/Button;", 0)), Reflection.property1(new PropertyReference1Impl(IxdaLorView.class, "viewGoalButton", "getViewGoalButton()Landroid/widget/Button;", 0)), Reflection.property1(new PropertyReference1Impl(IxdaLorView.class, "recyclerView", "getRecyclerView()Landroidx/recyclerview/widget/RecyclerView;", 0)), Reflection.property1(new PropertyReference1Impl(IxdaLorView.class, "viewSwitcher", "getViewSwitcher()Landroid/widget/ViewSwitcher;", 0))};
    public static final int DEFAULT_ELEVATION = 8;
    /**
     * Optional click callbacks. Null means the click is ignored, and onViewGoal receives the
     * stored goal.
     */
    private Function0 onAddToGoal;
    private Function1 onViewGoal;
    private String exerciseId;
    /**
     * Set by showGoal or setGoal. It must be non-null whenever the view-goal button is clicked
     * while onViewGoal is set.
     */
    private Goal goal;
    private final ReadOnlyProperty titleView$delegate = kotterknife.ButterKnifeKt.bindView(this, 2131363029);
    private final ReadOnlyProperty addToGoalButton$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.add_to_goal_button);
    private final ReadOnlyProperty viewGoalButton$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.view_goal_button);
    private final ReadOnlyProperty recyclerView$delegate = kotterknife.ButterKnifeKt.bindView(this, 2131362813);
    private final ReadOnlyProperty viewSwitcher$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.when_added_view_switcher);
    private final GoalTaskTemplateAdapter adapter;

    public IxdaLorView(final Context context) {
        super(context);
        // The adapter is created first so it already exists when it is attached to the
        // RecyclerView below.
        this.adapter = new GoalTaskTemplateAdapter();


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The layout must be inflated before any getter below runs, because the bound views are
        // looked up inside it.
        View.inflate(this.getContext(), 2131558779, this);
        this.setBackgroundColor(-1);
        // Elevation is specified as 1dp and converted to pixels using this view's display metrics.
        ViewCompat.setElevation(this, DimensionExtensionsKt.dpToPixels(1.0F, ViewUtilsKt.getDisplayMetrics(this)));
        this.getRecyclerView().setAdapter(this.adapter);
        // The handlers read the callback fields at click time, so callbacks assigned after
        // construction still take effect.
        this.getAddToGoalButton().setOnClickListener(
                (v) -> onAddToGoalClicked(this, v)
        );
        this.getViewGoalButton().setOnClickListener(
                (v) -> onViewGoalClicked(this, v)
        );
    }

    private final static void onAddToGoalClicked(IxdaLorView this$0, View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The field is read into a local once and then null-checked, so a null callback makes the
        // click a no-op.
        Function0 function0 = this$0.onAddToGoal;
        if (function0 != null) {
            function0.invoke();
        }
    }

    // The goal is expected to be set by showGoal before this button can be used.
    private static void onViewGoalClicked(IxdaLorView this$0, View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        Function1 function1 = this$0.onViewGoal;
        if (function1 != null) {
            Goal goal = this$0.goal;
            // checkNotNull throws NullPointerException if no goal has been stored, but only when a
            // callback is present to receive it.
            kotlin.jvm.internal.Intrinsics.checkNotNull(goal);
            function1.invoke(goal);
        }
    }

    private final Button getAddToGoalButton() {
        return (Button) this.addToGoalButton$delegate.getValue(this, delegatedProperties[1]);
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue(this, delegatedProperties[3]);
    }

    private final TextView getTitleView() {
        return (TextView) this.titleView$delegate.getValue(this, delegatedProperties[0]);
    }

    private final Button getViewGoalButton() {
        return (Button) this.viewGoalButton$delegate.getValue(this, delegatedProperties[2]);
    }

    private final ViewSwitcher getViewSwitcher() {
        return (ViewSwitcher) this.viewSwitcher$delegate.getValue(this, delegatedProperties[4]);
    }

    public final void showGoal(Goal goal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goal, "goal");
        this.goal = goal;
        // Shows the switcher's second child. A ViewSwitcher displays its first child until this is
        // called.
        this.getViewSwitcher().setDisplayedChild(1);
    }

    public final void showTemplate(IxdaLor template) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template, "template");
        this.getTitleView().setText(template.getTitle());
        // The task list is cast to List<GoalTaskTemplate> and copied into the adapter, replacing
        // any earlier tasks and refreshing every row.
        this.adapter.setTemplates((List<GoalTaskTemplate>) template.getTasks());
    }

    public final String getExerciseId() {
        return exerciseId;
    }

    public final Goal getGoal() {
        return goal;
    }

    public final Function0 getOnAddToGoal() {
        return onAddToGoal;
    }

    public final Function1 getOnViewGoal() {
        return onViewGoal;
    }

    public final void setExerciseId(String str) {
        exerciseId = str;
    }

    /**
     * Unlike showGoal, this only stores the goal and leaves the ViewSwitcher on whichever child it
     * already shows.
     */
    public final void setGoal(Goal goal) {
        this.goal = goal;
    }

    public final void setOnAddToGoal(Function0 function0) {
        onAddToGoal = function0;
    }

    public final void setOnViewGoal(Function1 function1) {
        onViewGoal = function1;
    }
}
