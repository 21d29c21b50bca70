/*
 * Shows a titled list of single-choice rows. The constructor inflates the binding, gives the
 * recycler a linear layout manager, the group adapter and a divider decoration, and hands the
 * header and footer sections to the adapter. setItems builds one row per ChoiceListItem and wires
 * it so that any check change resets the other rows and reports the row's label to onItemPicked.
 * The rows go to the header section and are also kept in items, which both the row listeners and
 * the divider decoration read.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ViewGroupExtensionsKt;
import sections.SectionHelper;
import app.viewbinding2.ChoiceListBinding;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Section;

import kotlin.Unit;

public final class GridPickerView extends ConstraintLayout {
  private final ChoiceListBinding binding;
  /**
   * The header section is handed to the adapter before the footer section.
   */
  private final GroupAdapter adapter = new GroupAdapter();
  private final Section headerAdapter = new Section();
  private final Section footerAdapter = new Section();
  /**
   * Rows from the last setItems call; empty before the first one.
   */
  private List items = CollectionsKt.emptyList();
  private Function1 onItemPicked = DefaultOnItemPicked.INSTANCE;

  /**
   * Static reader so the row listeners and the decoration can see the private list.
   */
  public static final List getItems(GridPickerView $this) {
    return $this.items;
  }

  public GridPickerView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    ChoiceListBinding inflated = ChoiceListBinding.inflate(ViewGroupExtensionsKt.layoutInflater(this), this);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.binding = inflated;
    this.binding.choiceRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    this.binding.choiceRecyclerView.setAdapter(this.adapter);
    this.binding.choiceRecyclerView.addItemDecoration(new GridDividerDecoration());
    // With no item animator, rows redraw on notifyChanged without change animations.
    this.binding.choiceRecyclerView.setItemAnimator(null);
    this.adapter.P(this.headerAdapter);
    this.adapter.P(this.footerAdapter);
  }

  /**
   * A null subtitle hides the view (8 is GONE); any text shows it (0 is VISIBLE).
   */
  public final void setSubtitle(String text) {
    if (text == null) {
      this.binding.choiceSubtitle.setVisibility(8);
    } else {
      this.binding.choiceSubtitle.setText(text);
      this.binding.choiceSubtitle.setVisibility(0);
    }
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "title");
    this.binding.choiceTitle.setText(title);
  }

  public final void setTitle(int titleRes) {
    this.binding.choiceTitle.setText(titleRes);
  }

  public final Function1 getOnItemPicked() {
    return this.onItemPicked;
  }

  public final void setOnItemPicked(Function1 value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.onItemPicked = value;
  }

  /**
   * Each call rebuilds every row from the given list, replacing the previous rows.
   */
  public final void setItems(List<ChoiceListItem> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    Iterable source = (Iterable) items;
    ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    int index = 0;
    Iterator iterator = source.iterator();

    while (iterator.hasNext()) {
      Object next = iterator.next();
      // The index turns negative only after int overflow, and the guard then throws instead of
      // continuing with bad indexes.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      ChoiceListItem data = (ChoiceListItem) next;
      ChoiceRowItem item = new ChoiceRowItem(data, false);
      class RowCheckedListener extends Lambda implements Function1 {
        RowCheckedListener() {
          super(1);
        }

        /**
         * Runs for checks and unchecks alike, since the flag is not read. The items list is looked
         * up when the listener fires, so it removes this row (by equality) from whatever list is
         * current at that time.
         */
        public final void onChecked(boolean checked) {
          // Uncheck every other row
          Iterable otherRows = (Iterable)CollectionsKt.minus((Iterable)GridPickerView.getItems(GridPickerView.this), (Object)item);

          Iterator rows;
          for(rows = otherRows.iterator(); rows.hasNext(); ) {
            ChoiceRowItem it = (ChoiceRowItem)rows.next();
            // Rebuilds each other row's item with the same label, icon and tint and false as the
            // last argument, then notifies the row so it redraws.
            it.setItem(it.getItem().copy(it.getItem().getLabel(), it.getItem().getIconResId(), it.getItem().getIconTint(), false));
            it.notifyChanged();
          }

          // Reports the label captured when the row was built.
          GridPickerView.this.getOnItemPicked().invoke(data.getLabel());
        }

        @Override
        public Object invoke(Object o) {
          onChecked((Boolean)o);
          return Unit.INSTANCE;
        }
      }
      item.setOnCheckedChange(new RowCheckedListener());
      // Every row except the last goes through SectionHelper; with 3 items, indexes 0 and 1 do.
      if (index != CollectionsKt.getLastIndex(items)) {
        SectionHelper.configure$default(item, 0, 0, 3, (Object)null);
      }

      destination.add(item);
      ++index;
    }

    this.headerAdapter.T((List)destination);
    // The stored list changes after the rows are handed over, and the listeners and decoration
    // read it from then on.
    this.items = destination;
  }

  static final class DefaultOnItemPicked extends Lambda implements Function1 {
    public static final DefaultOnItemPicked INSTANCE = new DefaultOnItemPicked();

    DefaultOnItemPicked() {
      super(1);
    }

    public final void invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
    }

    public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Passes the context, 64 dp converted to pixels and 0 to DividerDecoration.
   */
  public final class GridDividerDecoration extends DividerDecoration {

    public GridDividerDecoration() {
      super(GridPickerView.this.getContext(), ColorExtensionsKt.dpToPixelSizeFromContext(64, GridPickerView.this.getContext()), 0);
    }

    @Override
    public boolean shouldDrawDivider(RecyclerView parent, View child) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(child, "child");
      RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);

      RecyclerView.ViewHolder itemHolder;
      if (holder instanceof GroupieViewHolder) {
        itemHolder = (GroupieViewHolder)holder;
      } else {
        itemHolder = null;
      }

      // With 3 items the last index is 2, so rows at adapter positions 0 and 1 get a divider and
      // the row at 2 does not.
      boolean result = false;
      if (itemHolder == null) {
        return false;
      } else {
        // Only GroupieViewHolder holders can get a divider. With an empty list, lastIndex is -1, so no
        // non-negative value passes.
        return itemHolder.getAdapterPosition() < CollectionsKt.getLastIndex(GridPickerView.getItems(GridPickerView.this)) ? true : result;
      }
    }
  }
}
