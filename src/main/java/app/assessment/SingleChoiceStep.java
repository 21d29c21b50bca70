/*
 * Single-choice step that keeps the first of the items it is given as the selection and maps it
 * back to an option by label. Depending on the kind, the selection becomes either a focus result
 * (EmptyLog) or an answer hint sent on the first forward call (IdLog). The snapshot re-renders
 * every option with its selection flag.
 */
package app.assessment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.graph.Log2;
import app.session3.AssessmentInput;
import app.session3.ChoiceOption;

public final class SingleChoiceStep extends CountedStep {

   private final String               title;
   private final String               subtitle;
   private final Log2                 kind;
   private final List<InterpreterOption> options;
   private       ChoiceOption             selected;


   public SingleChoiceStep(String title, String subtitle, Log2 kind, List<InterpreterOption> options) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(options, "options");
      this.title = title;
      this.subtitle = subtitle;
      this.kind = kind;
      this.options = options;
   }

   @Override
   public void setItems(List items) {
      Intrinsics.checkNotNullParameter(items, "items");
      // An empty list clears the selection, and any items after the first are ignored.
      selected = (ChoiceOption)CollectionsKt.firstOrNull(items);
   }

   @Override
   public DailyAction buildResult() {
      // Other kinds, or no selection, give no result.
      if (Intrinsics.areEqual(this.kind, Log2.EmptyLog.INSTANCE)) {
         ChoiceOption currentSelection = this.selected;
         if (currentSelection != null) {
            // The selected item is matched to its option by label
            final ChoiceOption firstItem = selected;
            final String label = firstItem.getLabel();

            InterpreterOption matchingOption = null;
            for (Object element : this.options) {
               InterpreterOption option = (InterpreterOption) element;
               if (Intrinsics.areEqual(option.getLabel(), label)) {
                  matchingOption = option;
                  break;
               }
            }

            // Throws if no option carries the selected label. With duplicate labels the first
            // option wins.
            Intrinsics.checkNotNull(matchingOption);
            return (DailyAction)(new DailyAction.SetFocus(matchingOption.getId()));
         }
      }
      return null;
   }

   @Override
   public ContentEvent buildHint() {
      // The hint needs the kind's id as well as the matched option's id, so only IdLog kinds
      // produce one.
      if (this.kind instanceof Log2.IdLog) {
         ChoiceOption currentSelection = this.selected;
         if (currentSelection != null) {
            InterpreterOption matchingOption = null;
            final String label = selected.getLabel();

            for (Object element : this.options) {
               InterpreterOption option = (InterpreterOption) element;
               if (Intrinsics.areEqual(option.getLabel(), label)) {
                  matchingOption = option;
                  break;
               }
            }

            Intrinsics.checkNotNull(matchingOption);
            return (ContentEvent)(new ContentEvent.AnswerSingleChoice(((Log2.IdLog)this.kind).getId(), matchingOption.getId()));
         }
      }
      return null;
   }

   @Override
   public AssessmentInput.SingleChoice buildSnapshot() {
      String tempTitle = this.title;
      String tempSubtitle = this.subtitle;
      List displayList = new ArrayList();

      for (InterpreterOption opt : options) {
         // An option is flagged only if its label matches the selection and the selection itself
         // is flagged. Example: options A and B with selection B flagged give A false and B true;
         // with B unflagged, both are false.
         displayList.add(new ChoiceOption(
                 opt.getLabel(),
                 opt.getIconResourceId(),
                 opt.getIconTintColor(),
                 (selected != null && Intrinsics.areEqual(selected.getLabel(), opt.getLabel()) && selected.isSelected())
         ));
      }

      return new AssessmentInput.SingleChoice(tempTitle, tempSubtitle, displayList);
   }
}
