package app.focus2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import app.ixtavio.wheel.Wheel;
import app.ixtavio.wheel.WheelCategory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * State transition for the focus screen. It reads the signed-in user but touches nothing else.
 * Events other than WheelUpdated and ItemClicked return the state unchanged.
 */
public abstract class FocusReducer {
    
    @org.jetbrains.annotations.NotNull()
    public static final app.focus2.FocusSelectionState reduce(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusSelectionState state, @org.jetbrains.annotations.NotNull()
    app.focus2.FocusEvent event) {
        if (event instanceof FocusEvent.WheelUpdated) {
            FocusEvent.WheelUpdated wheelUpdated = (FocusEvent.WheelUpdated) event;
            Wheel wheel = wheelUpdated.getWheel();
            // A mutable copy is shuffled, which leaves the event's own category list untouched.
            List list = CollectionsKt.toMutableList((Collection) wheelUpdated.getWheel().getCategories());
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            String seed;
            if (user != null) {
                seed = user.X();
            } else {
                seed = null;
            }
            // Shuffle the categories with a seed taken from the signed-in user
            if (seed != null) {
                // Seeding Random with the same string's hashCode gives the same order every time
                // for one user. With no user or no seed, the order stays as received.
                Collections.shuffle(list, new Random(seed.hashCode()));
            }
            // Mask 7 (0b111) keeps the wheel's first three fields and replaces the fourth with the
            // shuffled list. The current selection is kept.
            state = new FocusSelectionState(Wheel.copyWithDefaults$default(wheel, null, null, null, list, 7, null),
                    state.getSelectedCategories());
        } else if (event instanceof FocusEvent.ItemClicked) {
            Wheel wheel = state.getWheel();
            List categories;
            WheelCategory category;
            if (wheel != null && (categories = wheel.getCategories()) != null) {
                // The position indexes the shuffled order held in state. An out-of-range position
                // throws IndexOutOfBoundsException.
                category = (WheelCategory) categories.get(((FocusEvent.ItemClicked) event).getPosition());
            } else {
                category = null;
            }
            // A click before any wheel has arrived throws here. Example: {a} click a gives {}, and
            // {a} click b gives {b}; at most one id is ever selected. The wheel is kept.
            Intrinsics.checkNotNull(category);
            // Clicking a selected category deselects it, any other click makes it the only selection
            state = new FocusSelectionState(state.getWheel(),
                    state.getSelectedCategories().contains(category.getId())
                            ? SetsKt.minus(state.getSelectedCategories(), category.getId())
                            : SetsKt.setOf(category.getId()));
        }
        return state;
    }
}
