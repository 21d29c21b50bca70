package journal2;

import app.goals3.JournalEntriesLoadUseCase;

import yy.a_2;

/**
 * Each get() creates a new JournalHistoryQuery, so each one builds its own stream.
 */
public final class JournalHistoryQueryProvider implements a_2 {
	private final a_2 provider;

	public JournalHistoryQueryProvider(a_2 provider) {
		this.provider = provider;
	}

	public static JournalHistoryQueryProvider create(a_2 provider) {
		return new JournalHistoryQueryProvider(provider);
	}

	public static JournalHistoryQuery newInstance(JournalEntriesLoadUseCase builder) {
		return new JournalHistoryQuery(builder);
	}

	@Override
	public JournalHistoryQuery get() {
		// The wrapped provider must yield a JournalEntriesLoadUseCase, or this cast fails.
		return newInstance((JournalEntriesLoadUseCase) this.provider.get());
	}
}
