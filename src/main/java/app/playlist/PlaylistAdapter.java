/*
 * Groupie section with a filter spinner header over a nested section of playlist entry rows. It
 * keeps the full entry list and the chosen filter, so a new list or a new filter choice both
 * redraw the rows through rebuild. Each redraw filters the full list, never the last filtered
 * result.
 */
package app.playlist;

import app.keys.MoodEntry;
import app.mood.filter.FilterOption;
import az.s_2;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.Section;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PlaylistAdapter extends Section {
   private FilterOption filter;
   private final FilterSpinnerItem filterSection;
   private List entries = s_2.l();
   private final Section entryAdapter = new Section();

   public PlaylistAdapter() {
      final class OnFilterSelected extends Lambda implements Function1 {
         OnFilterSelected() {
            super(1);
         }

         public final void onFilterSelected(FilterOption filter) {
            p_2.g(filter, "filter");
            PlaylistAdapter.this.filter = filter;
            Function1 filterFun = filter.getFilterFun();
            List filtered;
            // With no filter function, or one that returns null, all stored entries are shown
            // unfiltered.
            if (filterFun == null || (filtered = (List) filterFun.invoke(PlaylistAdapter.this.entries)) == null) {
               filtered = PlaylistAdapter.this.entries;
            }

            PlaylistAdapter.this.rebuild(filtered);
         }

         @Override
         public Object invoke(Object value) {
            onFilterSelected((FilterOption) value);
            return Unit.INSTANCE;
         }
      }
      this.filterSection = new FilterSpinnerItem(0, new OnFilterSelected());
      this.setHeader(this.filterSection);
      this.l(this.entryAdapter);
   }

   public final void setEntries(List entries) {
      p_2.g(entries, "entries");
      this.entries = entries;
      // A filter picked earlier is reapplied to the new list; until a filter is picked, every
      // entry is shown.
      FilterOption currentFilter = this.filter;
      if (currentFilter != null) {
         Function1 filterFun = currentFilter.getFilterFun();
         if (filterFun != null) {
            List filtered = (List) filterFun.invoke(entries);
            if (filtered != null) {
               entries = filtered;
            }
         }
      }

      this.rebuild(entries);
   }

   private final void rebuild(List entries) {
      // The spinner header is detached, given the size of the filtered list, notified and attached
      // again. For example, a filter that keeps 3 of 10 entries passes 3.
      this.removeHeader();
      this.filterSection.setFilterMode(entries.size());
      this.filterSection.notifyChanged();
      this.setHeader(this.filterSection);
      Iterable items = (Iterable) entries;
      Collection entryItems = new ArrayList(s_2.x(items, 10));
      Iterator iterator = items.iterator();

      // Each MoodEntry becomes one PlaylistEntryItem, in the same order, before the list is handed
      // to entryAdapter.
      while (iterator.hasNext()) {
         MoodEntry entry = (MoodEntry) iterator.next();
         entryItems.add(new PlaylistEntryItem(entry));
      }

      this.entryAdapter.T(entryItems);
   }
}
