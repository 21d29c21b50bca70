/*
 * Builds the view for one AssessmentInput step of a flow and returns it in a FlowViewHolder,
 * together with a start hook and a finish hook for the step's transition. createFlowView checks
 * the input's subtype and constructs the matching view. It copies the step's data into that view
 * and adapts the view's listener into the caller's callback. Where the view works on
 * ChoiceListItem rather than ChoiceOption, it converts between the two. The parent FlowLayout2's
 * buttons are switched off before any branch runs. The nested no-op classes supply the hooks for
 * branches that need no transition work.
 */
package ui.flow;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ixtavio.wheel.WheelCategory;

import app.session3.AssessmentInput;
import app.session3.ChoiceOption;

import app.keys.MoodRatingView;

import app.ui2.ChoiceListItem;
import app.ui2.FlowLayout2;
import app.ui2.FreeTextInputView;
import app.ui2.GridPickerView;
import app.ui2.SuggestionListView;
import app.ui2.TagChipGroup;

import com.torrono.ixtavio.ui.create.BelroDorCreateFlowView;

import belrodor.ui.BelroDorStepData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalTime;

public abstract class FlowViewFactory {

    /**
     * Stateless shared default for the finish hook. invoke runs the empty perform and returns
     * Unit, so it satisfies Function0 without any effect.
     */
    static final class FinishTransitionNoOp extends Lambda implements Function0 {
        public static final FinishTransitionNoOp INSTANCE = new FinishTransitionNoOp();

        FinishTransitionNoOp() {
            super(0);
        }

        public final void perform() {
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless shared default for the start hook, built like FinishTransitionNoOp. The single
     * INSTANCE is reused by every call that keeps the default.
     */
    static final class StartTransitionNoOp extends Lambda implements Function0 {
        public static final StartTransitionNoOp INSTANCE = new StartTransitionNoOp();

        StartTransitionNoOp() {
            super(0);
        }

        public final void perform() {
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    /**
     * Maps each AssessmentInput subtype to its view and wires the matching callbacks. Video
     * throws IllegalArgumentException and any unhandled subtype throws
     * NoWhenBranchMatchedException. The parent's buttons end up enabled only for SingleChoice.
     */
    public static final FlowViewHolder createFlowView(AssessmentInput assessmentInput, Context context, FlowLayout2 flowLayout, Function1 onMoodRated, Function1 onFreeTextInput, final Function1 onOptionPicked, Function1 onOptionsPicked, Function1 onGridItemsSelected, Function1 onNotificationMorningTimeChanged, Function1 onNotificationEveningTimeChanged) {
        ConstraintLayout moodRatingView;
        // Each check fails at once with an exception naming the parameter, so a null argument
        // stops the call before any view is created or the parent is touched. The receiver is
        // reported as "<this>".
        Intrinsics.checkNotNullParameter(assessmentInput, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flowLayout, "parent");
        Intrinsics.checkNotNullParameter(onMoodRated, "onMoodRated");
        Intrinsics.checkNotNullParameter(onFreeTextInput, "onFreeTextInput");
        Intrinsics.checkNotNullParameter(onOptionPicked, "onOptionPicked");
        Intrinsics.checkNotNullParameter(onOptionsPicked, "onOptionsPicked");
        Intrinsics.checkNotNullParameter(onGridItemsSelected, "onGridItemsSelected");
        Intrinsics.checkNotNullParameter(onNotificationMorningTimeChanged, "onNotificationMorningTimeChanged");
        Intrinsics.checkNotNullParameter(onNotificationEveningTimeChanged, "onNotificationEveningTimeChanged");
        // Only FreeTextInput and CreateBelroDor replace these no-op hooks.
        Function0 function0 = StartTransitionNoOp.INSTANCE;
        Function0 function02 = FinishTransitionNoOp.INSTANCE;
        // Buttons are disabled before the Video check and before any branch. Every outcome
        // therefore starts from disabled buttons, including the thrown video case.
        flowLayout.disableButtons();
        if (assessmentInput instanceof AssessmentInput.Video) {
            throw new IllegalArgumentException("Cannot show videos in flows");
        }
        if (assessmentInput instanceof AssessmentInput.MoodRating) {
            MoodRatingView moodRatingView2 = new MoodRatingView(context);
            AssessmentInput.MoodRating moodRating = (AssessmentInput.MoodRating) assessmentInput;
            moodRatingView2.setTitle(moodRating.getTitle());
            moodRatingView2.setRating(moodRating.getRating(), false);
            moodRatingView2.setOnRatingChanged(new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    // The view delivers the rating boxed as a Number. It is unboxed and re-boxed
                    // as an Integer before reaching onMoodRated.
                    onRatingChanged(((Number) obj).intValue());
                    return Unit.INSTANCE;
                }

                public final void onRatingChanged(int rating) {
                    onMoodRated.invoke(Integer.valueOf(rating));
                }
            });
            moodRatingView = moodRatingView2;
        } else if (assessmentInput instanceof AssessmentInput.FreeTextInput) {
            final FreeTextInputView freeTextInputView = new FreeTextInputView(context);
            AssessmentInput.FreeTextInput freeTextInput = (AssessmentInput.FreeTextInput) assessmentInput;
            freeTextInputView.setTitle(freeTextInput.getTitle());
            freeTextInputView.setHint(freeTextInput.getHint());
            freeTextInputView.setInput(freeTextInput.getInput());
            freeTextInputView.setOnInputChange(new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    invoke((String) obj);
                    return Unit.INSTANCE;
                }

                // Forwards each text change unchanged to onFreeTextInput. A null string fails the
                // check instead of being passed on.
                public final void invoke(String input) {
                    Intrinsics.checkNotNullParameter(input, "it");
                    onFreeTextInput.invoke(input);
                }
            });
            // The start hook clears the text input and hides it, calling clearAndHide with its
            // default argument.
            function0 = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    FreeTextInputView.clearAndHide$default(freeTextInputView, null, 1, null);
                }
            };
            // The finish hook moves focus into the text input once the transition has ended.
            function02 = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    freeTextInputView.focusInput();
                }
            };
            moodRatingView = freeTextInputView;
        } else if (assessmentInput instanceof AssessmentInput.SingleChoice) {
            GridPickerView gridPickerView = new GridPickerView(context);
            AssessmentInput.SingleChoice singleChoice = (AssessmentInput.SingleChoice) assessmentInput;
            List<ChoiceOption> options = singleChoice.getOptions();
            // collectionSizeOrDefault presizes the list to options.size() because a List is a
            // Collection; the 10 applies only to non-collection iterables. For example, 4 options
            // give a list of capacity 4.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
            // Each ChoiceOption becomes a ChoiceListItem carrying its label, icon, tint and
            // selected flag. The options' order is kept.
            for (ChoiceOption choiceOption : options) {
                arrayList.add(new ChoiceListItem(choiceOption.getLabel(), choiceOption.getIconResourceId(), choiceOption.getIconTintColor(), choiceOption.isSelected()));
            }
            gridPickerView.setTitle(singleChoice.getTitle());
            gridPickerView.setSubtitle(singleChoice.getSubtitle());
            gridPickerView.setItems(arrayList);
            // Enabling here lets the parent's buttons work while the user has not yet picked an
            // item.
            flowLayout.enableButtons();
            gridPickerView.setOnItemPicked(new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    invoke((String) obj);
                    return Unit.INSTANCE;
                }

                // Finds the option to report by label, reading the options from assessmentInput at
                // pick time rather than from the item list. Picking "B" among options labelled
                // ["A","B"] passes the second ChoiceOption. If two options share a label, the
                // first wins. If no label matches, obj stays null and checkNotNull throws, so
                // onOptionPicked is never called.
                public final void invoke(String selectedItemLabel) {
                    Object obj;
                    Intrinsics.checkNotNullParameter(selectedItemLabel, "label");
                    // Buttons go off again as soon as an item is picked, before the callback runs.
                    flowLayout.disableButtons();
                    Function1 function1 = onOptionPicked;
                    Iterator<ChoiceOption> it = ((AssessmentInput.SingleChoice) assessmentInput).getOptions().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = it.next();
                            if (Intrinsics.areEqual(((ChoiceOption) obj).getLabel(), selectedItemLabel)) {
                                break;
                            }
                        }
                    }
                    Intrinsics.checkNotNull(obj);
                    function1.invoke(obj);
                }
            });
            moodRatingView = gridPickerView;
        } else if (assessmentInput instanceof AssessmentInput.MultipleChoice) {
            SuggestionListView suggestionListView = new SuggestionListView(context);
            AssessmentInput.MultipleChoice multipleChoice = (AssessmentInput.MultipleChoice) assessmentInput;
            List<ChoiceOption> options2 = multipleChoice.getOptions();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options2, 10));
            for (ChoiceOption choiceOption2 : options2) {
                arrayList2.add(new ChoiceListItem(choiceOption2.getLabel(), choiceOption2.getIconResourceId(), choiceOption2.getIconTintColor(), choiceOption2.isSelected()));
            }
            suggestionListView.setTitle(multipleChoice.getTitle());
            suggestionListView.setItems(arrayList2);
            // The add-item entry is shown only when the step allows users to add items.
            suggestionListView.setShowAddItem(multipleChoice.getUserCanAddItems());
            suggestionListView.setOnItemsUpdated(new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    onItemsUpdated((List) obj);
                    return Unit.INSTANCE;
                }

                // Every update carries the whole current list, not a change. It is rebuilt as
                // fresh ChoiceOptions in the view's order, with isChecked becoming the selected
                // flag. Items the user added therefore reach onOptionsPicked as new options.
                public final void onItemsUpdated(List newItems) {
                    Intrinsics.checkNotNullParameter(newItems, "newItems");
                    Function1 function1 = onOptionsPicked;
                    Iterable iterable = (Iterable) newItems;
                    Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ChoiceListItem choiceListItem = (ChoiceListItem) it.next();
                        arrayList3.add(new ChoiceOption(choiceListItem.getLabel(), choiceListItem.getIconResId(), choiceListItem.getIconTint(), choiceListItem.isChecked()));
                    }
                    function1.invoke(arrayList3);
                }
            });
            moodRatingView = suggestionListView;
        } else if (assessmentInput instanceof AssessmentInput.GridPicker) {
            TagChipGroup tagChipGroup = new TagChipGroup(context);
            AssessmentInput.GridPicker gridPicker = (AssessmentInput.GridPicker) assessmentInput;
            // The step's items are handed to the chip group as they are, without conversion.
            tagChipGroup.setItems(gridPicker.getItems());
            tagChipGroup.setTitle(gridPicker.getTitle());
            tagChipGroup.setOnSelectedItemsChange(new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    onSelectionChanged((List) obj);
                    return Unit.INSTANCE;
                }

                public final void onSelectionChanged(List selection) {
                    Intrinsics.checkNotNullParameter(selection, "it");
                    // The selected items are forwarded to onGridItemsSelected unchanged.
                    onGridItemsSelected.invoke(selection);
                }
            });
            moodRatingView = tagChipGroup;
        } else if (assessmentInput instanceof AssessmentInput.CreateBelroDor) {
            final BelroDorCreateFlowView belroDorCreateFlowView = new BelroDorCreateFlowView(context);
            // Each WheelCategory becomes one BelroDorStepData holding its title and description,
            // in the same order as the categories.
            List<WheelCategory> lifeCategories = ((AssessmentInput.CreateBelroDor) assessmentInput).getLifeCategories();
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lifeCategories, 10));
            for (WheelCategory wheelCategory : lifeCategories) {
                arrayList3.add(new BelroDorStepData(wheelCategory.getTitle(), wheelCategory.getDescription()));
            }
            belroDorCreateFlowView.setStepData(arrayList3);
            // The start hook animates the wheel in, and the finish hook animates it out.
            function0 = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    belroDorCreateFlowView.animateWheelIn();
                }
            };
            function02 = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    belroDorCreateFlowView.animateWheelOut();
                }
            };
            moodRatingView = belroDorCreateFlowView;
        } else if (assessmentInput instanceof AssessmentInput.TimeRange) {
            NotificationTimeView notificationTimeView = new NotificationTimeView(context);
            AssessmentInput.TimeRange timeRange = (AssessmentInput.TimeRange) assessmentInput;
            // The range's start time seeds the morning slot and its end time the evening slot.
            notificationTimeView.setMorningTime(timeRange.getStartTime());
            notificationTimeView.setEveningTime(timeRange.getEndTime());
            flowLayout.disableButtons();
            notificationTimeView.setOnMorningTimeChanged(new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    onMorningTimeChanged((LocalTime) obj);
                    return Unit.INSTANCE;
                }

                public final void onMorningTimeChanged(LocalTime time) {
                    Intrinsics.checkNotNullParameter(time, "it");
                    // Only times the user picks in a dialog reach this forwarder. The setters
                    // called just above do not trigger it.
                    onNotificationMorningTimeChanged.invoke(time);
                }
            });
            notificationTimeView.setOnEveningTimeChanged(new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    onEveningTimeChanged((LocalTime) obj);
                    return Unit.INSTANCE;
                }

                public final void onEveningTimeChanged(LocalTime time) {
                    Intrinsics.checkNotNullParameter(time, "it");
                    onNotificationEveningTimeChanged.invoke(time);
                }
            });
            moodRatingView = notificationTimeView;
        } else {
            // Reached by any AssessmentInput subtype not matched above.
            throw new NoWhenBranchMatchedException();
        }
        // Despite its name, moodRatingView holds whichever view the chosen branch built.
        return new FlowViewHolder(moodRatingView, function0, function02);
    }
}
