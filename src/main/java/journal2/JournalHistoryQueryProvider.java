/*
 * Factory for JournalHistoryQuery: get casts the wrapped provider's value to
 * JournalEntriesLoadUseCase and builds a new query each time, so two calls yield two separate
 * Observables.
 */
package journal2;

import app.goals3.JournalEntriesLoadUseCase;

import javax.inject.Provider;

public final class JournalHistoryQueryProvider implements Provider {
	private final Provider provider;

	public JournalHistoryQueryProvider(Provider provider) {
		this.provider = provider;
	}

	public static JournalHistoryQueryProvider create(Provider provider) {
		return new JournalHistoryQueryProvider(provider);
	}

	public static JournalHistoryQuery newInstance(JournalEntriesLoadUseCase builder) {
		return new JournalHistoryQuery(builder);
	}

	@Override
	public JournalHistoryQuery get() {
		return newInstance((JournalEntriesLoadUseCase) this.provider.get());
	}
}
