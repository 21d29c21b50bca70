package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanApi;
import callback.ResultCallback;
import javax.inject.Provider;

/**
 * Provider-backed factory for SaveGoalJournalEntryWithImageUseCase. Every get() asks all five
 * providers again and builds a new instance.
 */
public final class JournalEntryCompositeUseCaseFactory implements a_2 {
	public JournalEntryCompositeUseCaseFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, a_2 fifthProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
	}

	public static SaveGoalJournalEntryWithImageUseCase newInstance(DayPlanApi goalJournalRepository, SetGoalJournalEntryImageUseCase setGoalJournalEntryImageUseCase, UnsetGoalJournalEntryImageUseCase unsetGoalJournalEntryImageUseCase, EventListener eventLogger, ResultCallback crashLogger) {
		return new SaveGoalJournalEntryWithImageUseCase(goalJournalRepository, setGoalJournalEntryImageUseCase, unsetGoalJournalEntryImageUseCase, eventLogger, crashLogger);
	}

	public SaveGoalJournalEntryWithImageUseCase get() {
		// The casts are positional. The providers must yield, in order, DayPlanApi,
		// SetGoalJournalEntryImageUseCase, UnsetGoalJournalEntryImageUseCase, EventListener and
		// ResultCallback. Otherwise get() throws ClassCastException.
		return newInstance((DayPlanApi)this.firstProvider.get(), (SetGoalJournalEntryImageUseCase)this.secondProvider.get(), (UnsetGoalJournalEntryImageUseCase)this.thirdProvider.get(), (EventListener)this.fourthProvider.get(), (ResultCallback)this.fifthProvider.get());
	}

	public static JournalEntryCompositeUseCaseFactory create(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, a_2 fifthProvider) {
		return new JournalEntryCompositeUseCaseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
	}

	private final a_2 firstProvider;
	private final a_2 secondProvider;
	private final a_2 thirdProvider;
	private final a_2 fourthProvider;
	private final a_2 fifthProvider;
}
