/*
 * Titled, scrollable list of checkable suggestions, with an optional row for adding new ones. The
 * constructor sets up a RecyclerView whose GroupAdapter holds two sections in a fixed order: the
 * item rows first, then the add row. setItems wraps each ChoiceListItem in a selectable
 * ChoiceRowItem and stores those rows in items. Any toggle, and any text added through the add
 * row's dialog via TextSubmitAction, reports a fresh list of every row's current ChoiceListItem to
 * onItemsUpdated. TextSubmitAction and FlowSpacingDecoration reach the private fields through the
 * static access methods.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewGroupExtensionsKt;
import sections.SectionHelper;
import app.viewbinding2.ChoiceListBinding;

import com.torrono.design.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Section;

public final class SuggestionListView extends ConstraintLayout {
   private final ChoiceListBinding binding;
   private final GroupAdapter itemAdapter;
   private final Section itemsSection;
   private final Section addItemSection;
   /**
    * Holds ChoiceRowItem rows, not ChoiceListItems, despite the raw type. setItems and
    * TextSubmitAction replace it as a whole rather than editing it in place.
    */
   private List items;
   /**
    * Receives a new list on every change and defaults to a no-op.
    */
   private Function1 onItemsUpdated;

   public final void setItems(@NotNull List<ChoiceListItem> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      Iterable<ChoiceListItem> iterable = items;
      Collection rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (int index = 0; index < items.size(); ++index) {
         ChoiceListItem item = items.get(index);
         ChoiceRowItem row = new ChoiceRowItem(item, true);
         row.setOnCheckedChange((Function1)(new Function1() {
            public final void onCheckedChanged(boolean checked) {
               // The list is built at toggle time from the items field as it is then. Rows added
               // later by TextSubmitAction are therefore included, and the toggled row already
               // holds its new state.
               Function1 onItemsUpdated = SuggestionListView.this.getOnItemsUpdated();
               Iterable currentRows = (Iterable)SuggestionListView.access$getItems$p(SuggestionListView.this);
               Collection updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentRows, 10));
               Iterator iterator = currentRows.iterator();

               while(iterator.hasNext()) {
                  ChoiceRowItem currentRow = (ChoiceRowItem)iterator.next();
                  updatedItems.add(currentRow.getItem());
               }

               onItemsUpdated.invoke((List)updatedItems);
            }

            @Override
            public Object invoke(Object checked) {
               this.onCheckedChanged((Boolean)checked);
               return Unit.INSTANCE;
            }
         }));
         // Every row except the last is passed to SectionHelper.configure$default. With three
         // items, indices 0 and 1 are configured and index 2 is not.
         if (index != CollectionsKt.getLastIndex(items)) {
            SectionHelper.configure$default(row, 0, 0, 3, (Object)null);
         }

         rows.add(row);
      }

      this.itemsSection.T(rows);
      // Stored after the section receives the rows. From then on the divider checks and the toggle
      // callbacks read these rows.
      this.items = (List)rows;
   }

   @NotNull
   public final Function1 getOnItemsUpdated() {
      return this.onItemsUpdated;
   }

   public final void setOnItemsUpdated(@NotNull Function1 onItemsUpdated) {
      Intrinsics.checkNotNullParameter(onItemsUpdated, "<set-?>");
      this.onItemsUpdated = onItemsUpdated;
   }

   /**
    * Each true call builds a new AddItemDelegate and hands a one-element list to the add section.
    */
   public final void setShowAddItem(boolean showAddItem) {
      if (showAddItem) {
         Section section = this.addItemSection;
         AddItemDelegate item = new AddItemDelegate();
         item.setOnAddClick((Function0)(new Function0() {
            // Each tap opens a new input dialog, and its submitted text goes to a TextSubmitAction
            // for this view. Dismissing the dialog triggers only the no-op confirm action.
            public final void showAddDialog() {
               Context context = SuggestionListView.this.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               Dialog dialog = InputDialogs.createInputDialog(context, SuggestionListView.this.getContext().getString(R.string.daily_torrono_task_suggestions_add_dialog_hint), (Function1)(new TextSubmitAction(SuggestionListView.this, item)), (Function0)NoOpConfirmAction.INSTANCE);
               dialog.show();
            }

            @Override
            public Object invoke() {
               this.showAddDialog();
               return Unit.INSTANCE;
            }
         }));
         section.T((Collection)CollectionsKt.listOf(item));
      } else {
         this.addItemSection.y();
      }

   }

   public final void setTitle(@NotNull String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.binding.choiceTitle.setText((CharSequence)title);
   }

   public final void setTitle(@StringRes int title) {
      this.binding.choiceTitle.setText(title);
   }

   public SuggestionListView(@NotNull Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      ChoiceListBinding inflated = ChoiceListBinding.inflate(ViewGroupExtensionsKt.layoutInflater((ViewGroup)this), (ViewGroup)this);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      this.itemAdapter = new GroupAdapter();
      this.itemsSection = new Section();
      this.addItemSection = new Section();
      this.items = CollectionsKt.emptyList();
      this.onItemsUpdated = (Function1)NoOpListCallback.INSTANCE;
      this.binding.choiceRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.binding.choiceRecyclerView.setAdapter(this.itemAdapter);
      this.binding.choiceRecyclerView.addItemDecoration(new SuggestionListView.FlowSpacingDecoration());
      // Sections are added items first, so item rows take adapter positions 0 to items.size - 1
      // and the add row follows them. FlowSpacingDecoration depends on this order.
      this.itemAdapter.P(this.itemsSection);
      this.itemAdapter.P(this.addItemSection);
   }

   /**
    * These static accessors let TextSubmitAction and FlowSpacingDecoration read, and in the case
    * of items replace, the private fields.
    */
   public static final Section access$getAddItemSection(SuggestionListView view) {
      return view.addItemSection;
   }

   public static final List access$getItems$p(SuggestionListView view) {
      return view.items;
   }

   public static final Section access$getItemsSection$p(SuggestionListView view) {
      return view.itemsSection;
   }

   public static final void access$setItems$p(SuggestionListView view, List items) {
      view.items = items;
   }

   public final class FlowSpacingDecoration extends DividerDecoration {
      public FlowSpacingDecoration() {
         // The divider size comes from the flow_margin dimension, truncated to whole pixels.
         super(SuggestionListView.this.getContext(), (int)SuggestionListView.this.getContext().getResources().getDimension(R.dimen.flow_margin), 0);
      }

      @Override
      public boolean shouldDrawDivider(@NotNull RecyclerView parent, @NotNull View child) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         Intrinsics.checkNotNullParameter(child, "child");
         boolean shouldDraw = false;
         RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
         Object matchedHolder;
         if (holder instanceof GroupieViewHolder) {
            matchedHolder = holder;
         } else {
            matchedHolder = null;
         }

         GroupieViewHolder viewHolder = (GroupieViewHolder)matchedHolder;
         // Only holders of type GroupieViewHolder are considered; any other child gets no divider.
         if (viewHolder == null) {
            return false;
         } else {
            // With three items and no add row, positions 0 and 1 get a divider and position 2 does
            // not. With the add row shown, positions 0 to 2 get one and the add row at position 3
            // does not. With no items, no row gets a divider.
            int adapterPosition = viewHolder.getAdapterPosition();
            // Every row but the last gets a divider; with the add row shown, the last item row does too
            if (SuggestionListView.access$getAddItemSection(SuggestionListView.this).getItemCount() == 0) {
               if (adapterPosition < CollectionsKt.getLastIndex(SuggestionListView.access$getItems$p(SuggestionListView.this))) {
                  shouldDraw = true;
               }
            } else if (adapterPosition < CollectionsKt.getLastIndex(SuggestionListView.access$getItems$p(SuggestionListView.this)) + 1) {
               shouldDraw = true;
            }

            return shouldDraw;
         }
      }
   }
}
