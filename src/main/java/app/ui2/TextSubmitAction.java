/*
 * Handles text submitted from the add-item dialog. It appends a new checked, selectable row with
 * no icon or tint to a SuggestionListView, reapplies per-row configuration, passes the rows to the
 * items section, and reports all current items to the view's onItemsUpdated callback.
 */
package app.ui2;

import sections.SectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TextSubmitAction extends Lambda implements Function1 {
   final SuggestionListView suggestionList;
   final AddItemDelegate addItemDelegate;

   TextSubmitAction(SuggestionListView suggestionList, AddItemDelegate addItemDelegate) {
      super(1);
      this.suggestionList = suggestionList;
      this.addItemDelegate = addItemDelegate;
   }

   @Override
   public Object invoke(Object text) {
      this.invoke((CharSequence)text);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ChoiceRowItem newRow = new ChoiceRowItem(new ChoiceListItem(it.toString(), (Integer)null, (Integer)null, true), true);
      // plus builds a new list, so the previous items list is left unchanged.
      SuggestionListView.access$setItems$p(this.suggestionList, CollectionsKt.plus((Collection)SuggestionListView.access$getItems$p(this.suggestionList), newRow));
      Iterable rows = (Iterable)SuggestionListView.access$getItems$p(this.suggestionList);
      int index = 0;

      for(Iterator iterator = rows.iterator(); iterator.hasNext(); ++index) {
         ChoiceRowItem row = (ChoiceRowItem)iterator.next();
         // The new row is now last and is skipped, while the previous last row now gets configured
         // as well. For example, going from 2 to 3 rows configures indices 0 and 1.
         if (index != CollectionsKt.getLastIndex(SuggestionListView.access$getItems$p(this.suggestionList))) {
            SectionHelper.configure$default(row, 0, 0, 3, (Object)null);
         }
      }

      SuggestionListView.access$getItemsSection$p(this.suggestionList).T((Collection)SuggestionListView.access$getItems$p(this.suggestionList));
      // Reports every row's ChoiceListItem in row order, the new one included, just as a toggle on
      // rows created by setItems does.
      Function1 onItemsUpdated = this.suggestionList.getOnItemsUpdated();
      Iterable currentRows = (Iterable)SuggestionListView.access$getItems$p(this.suggestionList);
      Collection updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentRows, 10));
      Iterator rowIterator = currentRows.iterator();

      while(rowIterator.hasNext()) {
         ChoiceRowItem currentRow = (ChoiceRowItem)rowIterator.next();
         updatedItems.add(currentRow.getItem());
      }

      onItemsUpdated.invoke((List)updatedItems);
   }
}
