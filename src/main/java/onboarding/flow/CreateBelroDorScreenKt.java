/*
 * Hosts a BelroDorCreateFlowView inside Compose through AndroidView and keeps it in step with the
 * caller's rateIndex. The view is built with one step per GoalKind value, each titled and
 * described from LifeWheelCatalog. Its rating callback goes through RateCategoryCallback, which
 * turns a step index into that category's key for onRateCategory. A remembered MutableState holds
 * the index the view last showed; each update moves the view one step toward rateIndex and then
 * stores rateIndex in it. The factory and view builder and the rating callback index the same
 * shared GoalKind array, so step positions and category keys line up.
 */
package onboarding.flow;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.torrono.ixtavio.ui.create.BelroDorCreateFlowView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ixtavio.wheel.GoalKind;
import app.ixtavio.wheel.LifeWheelCatalog;

import belrodor.ui.BelroDorStepData;

public abstract class CreateBelroDorScreenKt {
    /**
     * The order of values() fixes the step order. RateCategoryCallback indexes this same array, so
     * step i in the view always maps to categories[i].
     */
    private static final GoalKind[] categories = GoalKind.values();

    /**
     * Casts through Number, so the state must hold a numeric value; the one remembered below holds
     * an Integer.
     */
    private static final int getSelectedValue(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    private static final void setSelectedValue(MutableState mutableState, int it) {
        mutableState.setValue(Integer.valueOf(it));
    }

    public static final void CreateBelroDorScreen(final int rateIndex, final Function2 onRateCategory, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int dirty;
        Composer $composer2 = $composer.startRestartGroup(-895808193);
        // Each parameter's change state is folded into dirty. A parameter that takes its default
        // counts as unchanged; otherwise the composer is asked, unless the caller already supplied
        // that parameter's flags in $changed.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = ($composer2.changed(rateIndex) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            // changedInstance compares the callback by reference, so a new lambda instance counts
            // as a change even if it behaves the same.
            dirty |= ($composer2.changedInstance(onRateCategory) ? 32 : 16);
        }
        // Kept in a variable because the default Modifier.Companion is only substituted further
        // down, after the skip check.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((896 & $changed) == 0) {
            dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        // The whole body is skipped only when the dirty flags show no parameter changed and the
        // composer allows skipping.
        if ((dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-895808193, dirty, -1, "com.torrono.app.onboarding.flow.CreateBelroDorScreen (CreateBelroDorScreen.kt:24)");
            }
            // Created once, with the rateIndex of the first composition, and never reset by later
            // rateIndex values because nothing keys it. For example, a first call with rateIndex 0
            // stores 0, and a later call with 2 leaves it at 0 until the update lambda runs.
            $composer2.startReplaceableGroup(-492369756);
            Object rememberedValue = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Integer.valueOf(rateIndex), SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceableGroup();
            final MutableState selected = (MutableState) rememberedValue;
            // imePadding is applied to the caller's modifier first, then fillMaxSize with a
            // fraction of 1 makes the view take all the space that is left.
            Modifier viewModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifier), 1.0f);
            $composer2.startReplaceableGroup(2074466524);
            boolean invalid$iv = $composer2.changedInstance(onRateCategory);
            Object it$iv = $composer2.rememberedValue();
            // Rebuilt only on the first composition or when onRateCategory is a new instance, so
            // the callback handed to the view is the current one at the time the factory is made.
            if (invalid$iv || it$iv == companion.getEmpty()) {
                // Builds the flow view with one step per life category.
                final class ViewFactory extends Lambda implements Function1 {
                    ViewFactory() {
                        super(1);
                    }

                    public final BelroDorCreateFlowView create(Context ctx) {
                        BelroDorCreateFlowView view = new BelroDorCreateFlowView(ctx);
                        Function2 callback = onRateCategory;
                        view.setOnRateIndex(new RateCategoryCallback(callback));
                        view.setStepperBarVisible(false);
                        GoalKind[] allCategories = CreateBelroDorScreenKt.getCategories();
                        int length = allCategories.length;
                        // Capacity equals the category count because exactly one step is added per
                        // category.
                        ArrayList<BelroDorStepData> list = new ArrayList<>(length);
                        for (GoalKind category : allCategories) {
                            // checkNotNull throws a NullPointerException when the catalog lacks an
                            // entry for a category's key, so every GoalKind needs both a title and
                            // a description resource.
                            Object titleRes = LifeWheelCatalog.getCategoryTitles().get(category.getKey());
                            Intrinsics.checkNotNull(titleRes);
                            String title = ctx.getString(((Number) titleRes).intValue());
                            Object descriptionRes = LifeWheelCatalog.getCategoryDescriptions().get(category.getKey());
                            Intrinsics.checkNotNull(descriptionRes);
                            String description = ctx.getString(((Number) descriptionRes).intValue());
                            list.add(new BelroDorStepData(title, description));
                        }
                        view.setStepData(list);
                        return view;
                    }

                    @Override
                    public Object invoke(Object o) {
                        return create((Context) o);
                    }
                }
                it$iv = new ViewFactory();
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            final Function1 factory = (Function1) it$iv;
            $composer2.startReplaceableGroup(2074467256);
            // The non-short-circuit | makes both changed calls run on every composition, so the
            // composer keeps its recorded values for selected and rateIndex up to date.
            boolean invalid$iv2 = $composer2.changed(selected) | $composer2.changed(rateIndex);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == companion.getEmpty()) {
                // Steps the view forward or back until it shows the current rate index.
                final class ViewUpdate extends Lambda implements Function1 {
                    ViewUpdate() {
                        super(1);
                    }

                    public final void update(BelroDorCreateFlowView view) {
                        // Moves the view by one step per call. With selected at 2 and rateIndex at
                        // 3 it advances once and stores 3; with rateIndex at 1 it goes back once
                        // and stores 1; if the two are equal the view is untouched. A jump from 0
                        // to 2 still moves only one step, while selected becomes 2.
                        if (CreateBelroDorScreenKt.getRateIndex(selected) < rateIndex) {
                            view.advance();
                        } else if (CreateBelroDorScreenKt.getRateIndex(selected) > rateIndex) {
                            view.goBack();
                        }
                        CreateBelroDorScreenKt.setRateIndex(selected, rateIndex);
                    }

                    @Override
                    public Object invoke(Object o) {
                        update((BelroDorCreateFlowView) o);
                        return Unit.INSTANCE;
                    }
                }
                it$iv2 = new ViewUpdate();
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceableGroup();
            // Both flag arguments are 0, so AndroidView works out its own change state for the
            // factory, modifier and update lambda.
            AndroidView_androidKt.AndroidView(factory, viewModifier, (Function1) it$iv2, $composer2, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the modifier after any default substitution, so the restart block can pass it
        // back in.
        final Modifier finalModifier = modifier;
        // The restart block lets the runtime recompose only this scope. It calls
        // CreateBelroDorScreen again with the same arguments and $default, and the changed flags
        // are refreshed through updateChangedFlags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void restart(Composer $composer3, int i) {
                    CreateBelroDorScreenKt.CreateBelroDorScreen(rateIndex, onRateCategory, finalModifier, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }

    /**
     * Public wrappers over the private accessors. The local ViewUpdate class uses them to read and
     * write selected as an int.
     */
    public static final int getRateIndex(MutableState $this$rateIndex$iv) {
        return getSelectedValue($this$rateIndex$iv);
    }

    public static final void setRateIndex(MutableState $this$rateIndex$iv, int rateIndex) {
        setSelectedValue($this$rateIndex$iv, rateIndex);
    }

    public static final GoalKind[] getCategories() {
        return categories;
    }
}
