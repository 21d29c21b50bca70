/*
 * Creates a new JournalHistorySource on each get call around the JournalHistoryQuery its provider
 * yields; a value of another type fails the cast with ClassCastException.
 */
package journal2;

import javax.inject.Provider;

public final class JournalHistorySourceProvider implements Provider {
	private final Provider provider;

	public JournalHistorySourceProvider(Provider provider) {
		this.provider = provider;
	}

	public static JournalHistorySourceProvider create(Provider provider) {
		return new JournalHistorySourceProvider(provider);
	}

	public static JournalHistorySource newInstance(JournalHistoryQuery query) {
		return new JournalHistorySource(query);
	}

	@Override
	public JournalHistorySource get() {
		return newInstance((JournalHistoryQuery) this.provider.get());
	}
}
