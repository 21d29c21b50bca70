/*
 * Provides typed fields for a stats row layout of seven TextViews and two LinearLayouts. inflate
 * attaches the layout's views to a given parent and binds that parent. bind searches a tree for
 * the nine ids in a fixed order and throws a NullPointerException naming the first one absent.
 * Field declaration order, constructor parameter order and assignment order all differ. Each field
 * is assigned by name, so only the argument order at the call in bind matters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView seventhText;

    /**
     * Parameter order matches the lookup order in bind, with the containers interleaved among the
     * texts. Seven parameters share the TextView type, so a positional slip compiles and binds the
     * wrong views.
     */
    private StatsRowBinding(@NonNull View rootView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull LinearLayout firstContainer, @NonNull TextView fifthText,
            @NonNull TextView sixthText, @NonNull LinearLayout secondContainer,
            @NonNull TextView seventhText) {
        this.rootView = rootView;
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.firstContainer = firstContainer;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.secondContainer = secondContainer;
        this.secondText = secondText;
        this.seventhText = seventhText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatsRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Without a parent there is nowhere to attach the inflated views and nothing to bind, so
        // null is rejected by name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the views to parent, and bind then looks them up under parent.
        inflater.inflate(2131558773, parent);
        return bind(parent);
    }

    @NonNull
    public static StatsRowBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error below names the view that was not found.
        int id;
        missingId: {
            id = 2131362151;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362152;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131362153;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131362261;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131362262;
            // A view with this id that is not a LinearLayout throws ClassCastException from the
            // implicit cast instead of taking the missing-view path.
            LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = 2131362263;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131362665;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = 2131362666;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = 2131362667;
            TextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            // Arguments here must follow the constructor's parameter order, which is not the field
            // declaration order.
            return new StatsRowBinding(rootView, firstText, secondText, thirdText, fourthText,
                    firstContainer, fifthText, sixthText, secondContainer, seventhText);
        }
        // Only the first missing id is ever reported, because the block is left at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
