/*
 * Multiple-choice step that shows a titled list of options and turns the selected items into a
 * task-creation result once the items are set. Before setItems is called, the snapshot lists every
 * option unselected. Afterwards it shows the stored items as given.
 */
package app.assessment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.graph.Marker;
import app.session3.AssessmentInput;
import app.session3.ChoiceOption;

public final class MultiChoiceStep extends CountedStep {

   private final String         title;
   private final boolean allowMultiple;
   private final Marker kind;
   private final List<InterpreterOption> options;
   private       List<ChoiceOption>      items;

   public MultiChoiceStep(String title, boolean allowMultiple, Marker kind, List<InterpreterOption> options) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(options, "options");
      this.title         = title;
      this.allowMultiple = allowMultiple;
      this.kind          = kind;
      this.options       = options;
   }

   @Override
   public void setItems(List items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
   }

   @Override
   public DailyAction buildResult() {
      // Only the start marker yields a result. A null kind falls through to null, and any other
      // kind throws NoWhenBranchMatchedException.
      if (Intrinsics.areEqual(kind, Marker.StartMarker.INSTANCE)) {
         // With no items set, or an empty list, there is no result. Items that are present but
         // none selected still give CreateTasks with an empty list.
         if (items != null && !items.isEmpty()) {
            // One task per selected option
            List<String> selectedLabels = new ArrayList();

            for(ChoiceOption option : items) {
               if (option.isSelected()) {
                  selectedLabels.add(option.getLabel());
               }
            }

            // Example: items A (selected), B and C (selected) give CreateTasks with labels A and
            // C, in item order.
            return (DailyAction)(new DailyAction.CreateTasks(selectedLabels));
         }
      } else if (kind != null) {
         throw new NoWhenBranchMatchedException();
      }

      return null;
   }

   @Override
   public AssessmentInput buildSnapshot() {
      List snapshotItems;
      
      if (this.items == null) {
         Collection mappedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.options, 10));

         for(InterpreterOption option : this.options) {
            mappedOptions.add(new ChoiceOption(option.getLabel(), option.getIconResourceId(), option.getIconTintColor(), false));
         }

         snapshotItems = (List)mappedOptions;
      } else {
         snapshotItems = this.items;
      }

      return (AssessmentInput)(new AssessmentInput.MultipleChoice(this.title, this.allowMultiple, snapshotItems));
   }
}
