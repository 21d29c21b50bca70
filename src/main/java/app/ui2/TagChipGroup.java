/*
 * Shows a titled 3-column grid of selectable tags and reports the selected tag ids to a listener.
 * setItems wraps each tag data object in a grid item with its own checked listener and fills the
 * first section from those items. When there are more than 12 tags it puts the single show-more
 * entry in the second section, and clicking that entry passes the full item list to the first
 * section. Every checked change on any item calls the listener with the whole current selection,
 * read from the items list rather than from what is displayed.
 */
package app.ui2;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.extensions.ViewGroupExtensionsKt;
import app.viewbinding2.GridPickerBinding;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import kotlin.Unit;

public final class TagChipGroup extends ConstraintLayout {
    private final GridPickerBinding binding;
    private final GroupAdapter adapter;
    /**
     * Receives the ids of all selected items after any item's checked state changes; until set, it
     * is a listener that ignores them.
     */
    private Function1<? super List<String>, Unit> onSelectedItemsChange;
    /**
     * The first section added to the adapter, so its items always come before the show-more
     * section.
     */
    private final Section selectedAdapter;
    /**
     * Receives only the show-more entry, when setItems has more than 12 tags.
     */
    private final Section moreAdapter;
    /**
     * Created once and reused across setItems calls, with its click wired to ShowMoreAction in the
     * constructor.
     */
    private final ShowMoreItem showMoreItem;
    /**
     * Every item from the last setItems call, including any not on screen; the selection is
     * computed from here.
     */
    private List<GridPickerItem> items;

    /**
     * One is created per item in setItems; it ignores the new checked value and rebuilds the
     * selection from all items instead.
     */
    final class SelectionNotifier extends Lambda<Unit> implements Function1<Boolean, Unit> {
        SelectionNotifier() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onCheckedChanged(bool.booleanValue());
            return Unit.INSTANCE;
        }

        public final void onCheckedChanged(boolean z) {
            TagChipGroup.this.getOnSelectedItemsChange().invoke(TagChipGroup.this.getSelectedItems());
        }
    }

    // Shows every item once the "show more" entry is clicked
    final class ShowMoreAction extends Lambda<Unit> implements Function0<Unit> {
        ShowMoreAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
            selectedAdapter.T(items);
            moreAdapter.y();
        }
    }

    /**
     * Default listener that accepts the id list and does nothing with it.
     */
    static final class EmptySelectionListener extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
        public static final EmptySelectionListener INSTANCE = new EmptySelectionListener();

        EmptySelectionListener() {
            super(1);
        }

        @Override
        public Unit invoke(List<? extends String> list) {
            ignoreSelection((List) list);
            return Unit.INSTANCE;
        }

        public final void ignoreSelection(List<String> it) {
            Intrinsics.g(it, "it");
        }
    }

    /**
     * The grid has 3 spans and takes its span size lookup from the adapter; the two sections are
     * added in order so the show-more entry always sits after the tag items.
     */
    public TagChipGroup(Context context) {
        super(context);
        Intrinsics.g(context, "context");
        this.onSelectedItemsChange = EmptySelectionListener.INSTANCE;
        GridPickerBinding grid = GridPickerBinding.inflate(ViewGroupExtensionsKt.layoutInflater(this), this);
        Intrinsics.f(grid, "inflate(...)");
        this.binding = grid;
        this.adapter = new GroupAdapter();
        this.selectedAdapter = new Section();
        this.moreAdapter = new Section();
        this.items = CollectionsKt.l();
        ShowMoreItem showMoreItem = new ShowMoreItem();
        showMoreItem.setOnShowMoreClick(new ShowMoreAction());
        this.showMoreItem = showMoreItem;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(this.adapter.X());
        grid.gridPickerRecyclerView.setLayoutManager(gridLayoutManager);
        grid.gridPickerRecyclerView.setAdapter(this.adapter);
        grid.gridPickerRecyclerView.addItemDecoration(new SpacingItemDecoration());
        this.adapter.P(this.selectedAdapter);
        this.adapter.P(this.moreAdapter);
    }

    public final Function1<? super List<String>, Unit> getOnSelectedItemsChange() {
        return this.onSelectedItemsChange;
    }

    /**
     * Filters items by isSelected and maps them to tag ids in list order; for example items a, b,
     * c with a and c selected yield [a, c]. Items not yet shown count too.
     */
    public final List<String> getSelectedItems() {
        List<GridPickerItem> list = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((GridPickerItem) obj).isSelected()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.x(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((GridPickerItem) it.next()).getTagId());
        }
        return arrayList2;
    }

    public final void setOnSelectedItemsChange(Function1<? super List<String>, Unit> function1) {
        Intrinsics.g(function1, "<set-?>");
        this.onSelectedItemsChange = function1;
    }

    /**
     * Replaces all items each call, so any earlier show-more click is undone and the listener is
     * not called here.
     */
    public final void setItems(List<GridPickerItemData> tags) {
        Intrinsics.g(tags, "tags");
        List<GridPickerItemData> list2 = tags;
        ArrayList arrayList = new ArrayList(CollectionsKt.x(list2, 10));
        for (GridPickerItemData gridPickerItemData : list2) {
            // Each item gets its own SelectionNotifier, so a checked change on any item triggers
            // the listener.
            GridPickerItem gridPickerItem = new GridPickerItem(gridPickerItemData.getId(), gridPickerItemData.getLabel(), gridPickerItemData.isSelected());
            gridPickerItem.setOnChecked(new SelectionNotifier());
            arrayList.add(gridPickerItem);
        }
        // getSelectedItems and the show-more click read this list when they run, so both use the
        // latest tags.
        this.items = arrayList;
        this.selectedAdapter.T(CollectionsKt.X0(arrayList, 12));
        // More than 12 tags adds the show-more entry: 13 tags add it, 12 do not.
        if (this.items.size() > 12) {
            this.moreAdapter.T(CollectionsKt.e(this.showMoreItem));
            return;
        }
        this.moreAdapter.y();
    }

    public final void setTitle(String title) {
        Intrinsics.g(title, "title");
        this.binding.gridPickerTitle.setText(title);
    }

    /**
     * Takes a string resource id rather than literal text.
     */
    public final void setTitle(int titleRes) {
        this.binding.gridPickerTitle.setText(titleRes);
    }
}
