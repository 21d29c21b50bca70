/*
 * Groupie row that shows one MoodEntry. C binds the row view to MoodEntryViewBinding, and x casts
 * the generic binding and hands it to bindEntry, which passes the entry to the binding's
 * entryView.
 */
package app.playlist;

import android.view.View;

import app.keys.MoodEntry;
import app.ui.binding.MoodEntryViewBinding;
import nz.p_2;
import com.xwray.groupie.viewbinding.BindableItem;

public final class PlaylistEntryItem extends BindableItem {
   private MoodEntry entry;

   public PlaylistEntryItem(MoodEntry entry) {
      super();
      p_2.g(entry, "entry");
      this.entry = entry;
   }

   @Override
   public int k() {
      return 2131558566;
   }

   @Override
   protected MoodEntryViewBinding C(View view) {
      p_2.g(view, "view");
      MoodEntryViewBinding binding = MoodEntryViewBinding.bind(view);
      p_2.f(binding, "bind(...)");
      return binding;
   }

   public void bindEntry(MoodEntryViewBinding binding, int position) {
      p_2.g(binding, "binding");
      binding.entryView.bind(this.entry);
   }

   @Override
   public void x(androidx.viewbinding.ViewBinding binding, int position) {
      bindEntry((MoodEntryViewBinding) binding, position);
   }
}
