/*
 * Creates a JournalEntriesSource around the JournalEntriesQuery its wrapped provider yields; get
 * builds a new source on each call, and a value of another type fails the cast with
 * ClassCastException.
 */
package journal2;

import javax.inject.Provider;

public final class JournalEntriesSourceProvider implements Provider {
   private final Provider provider;

   public JournalEntriesSourceProvider(Provider provider) {
      this.provider = provider;
   }

   public static JournalEntriesSourceProvider create(Provider provider) {
      return new JournalEntriesSourceProvider(provider);
   }

   public static JournalEntriesSource newInstance(JournalEntriesQuery query) {
      return new JournalEntriesSource(query);
   }

   @Override
   public JournalEntriesSource get() {
      return newInstance((JournalEntriesQuery)this.provider.get());
   }
}
