package journal2;

import yy.a_2;

/**
 * Each get() builds a new JournalEntriesSource; nothing is cached.
 */
public final class JournalEntriesSourceProvider implements a_2 {
   private final a_2 provider;

   public JournalEntriesSourceProvider(a_2 provider) {
      this.provider = provider;
   }

   public static JournalEntriesSourceProvider create(a_2 provider) {
      return new JournalEntriesSourceProvider(provider);
   }

   public static JournalEntriesSource newInstance(JournalEntriesQuery query) {
      return new JournalEntriesSource(query);
   }

   @Override
   public JournalEntriesSource get() {
      // The wrapped provider must yield a JournalEntriesQuery, or this cast fails.
      return newInstance((JournalEntriesQuery)this.provider.get());
   }
}
