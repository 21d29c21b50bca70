/*
 * Provider that builds SaveGoalJournalEntryWithImageUseCase instances from five providers. Each
 * get() reads all five, casts them in a fixed order and builds a fresh use case. The order is
 * DayPlanApi, SetGoalJournalEntryImageUseCase, UnsetGoalJournalEntryImageUseCase, EventListener
 * and ResultCallback, matching the constructor.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanApi;
import callback.ResultCallback;
import javax.inject.Provider;

public final class JournalEntryCompositeUseCaseFactory implements Provider {
	public JournalEntryCompositeUseCaseFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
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
		// The provider fields carry no type, so swapping two providers in create surfaces only
		// here, as ClassCastException.
		return newInstance((DayPlanApi)this.firstProvider.get(), (SetGoalJournalEntryImageUseCase)this.secondProvider.get(), (UnsetGoalJournalEntryImageUseCase)this.thirdProvider.get(), (EventListener)this.fourthProvider.get(), (ResultCallback)this.fifthProvider.get());
	}

	public static JournalEntryCompositeUseCaseFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
		return new JournalEntryCompositeUseCaseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
	}

	/**
	 * firstProvider through fifthProvider map by position to the five constructor arguments listed
	 * in newInstance.
	 */
	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;
	private final Provider fourthProvider;
	private final Provider fifthProvider;
}
