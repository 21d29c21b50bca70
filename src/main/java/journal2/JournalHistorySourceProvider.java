package journal2;

import yy.a_2;

/**
 * Each get() builds a new JournalHistorySource; nothing is cached.
 */
public final class JournalHistorySourceProvider implements a_2 {
	private final a_2 provider;

	public JournalHistorySourceProvider(a_2 provider) {
		this.provider = provider;
	}

	public static JournalHistorySourceProvider create(a_2 provider) {
		return new JournalHistorySourceProvider(provider);
	}

	public static JournalHistorySource newInstance(JournalHistoryQuery query) {
		return new JournalHistorySource(query);
	}

	@Override
	public JournalHistorySource get() {
		// The wrapped provider must yield a JournalHistoryQuery, or this cast fails.
		return newInstance((JournalHistoryQuery) this.provider.get());
	}
}
