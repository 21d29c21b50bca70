/*
 * Injection factory that builds a new AgendaViewModel on every get() from twelve stored providers.
 * Each provider supplies one constructor argument, and get() draws one value from each before
 * handing all of them to newInstance. No state is kept between calls beyond the providers
 * themselves.
 */
package agenda;

import app.agenda.AgendaItemController;

import agenda.view.CalendarNavigator;

import app.melrerio.DayStateProvider;
import app.melrerio.DayTaskOrderWriter;

import app.events.EventListener;

import app.todo.TaskCompletionService;

import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PlannerPresenterFactory implements Provider {
    /**
     * Provider N feeds the Nth argument of newInstance. Five of the arguments are raw Observables
     * (positions 1, 2, 3, 6 and 7), so swapping any two of those compiles and passes the cast but
     * wires the wrong stream into the view model.
     */
    private final Provider provider1;
    private final Provider provider2;
    private final Provider provider3;
    private final Provider provider4;
    private final Provider provider5;
    private final Provider provider6;
    private final Provider provider7;
    private final Provider provider8;
    private final Provider provider9;
    private final Provider provider10;
    private final Provider provider11;
    private final Provider provider12;

    /**
     * The constructor only stores the providers and calls none of them, so nothing is built until
     * get() runs.
     */
    public PlannerPresenterFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
    }

    /**
     * Static entry point matching the constructor argument for argument, used where a factory is
     * wanted without calling new.
     */
    public static PlannerPresenterFactory create(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        return new PlannerPresenterFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Lets the view model be built from ready-made dependencies, bypassing the providers; get()
     * goes through this same method, so both paths construct it identically.
     */
    public static AgendaViewModel newInstance(Observable observable1, Observable observable2, Observable observable3, DayStateProvider dayStateProvider, DayTaskOrderWriter dayTaskOrderWriter, Observable observable4, Observable observable5, TaskCompletionService taskCompletionService, UncheckDayPlanItemUseCase uncheckDayPlanItemUseCase, AgendaItemController agendaItemController, CalendarNavigator calendarNavigator, EventListener eventListener) {
        return new AgendaViewModel(observable1, observable2, observable3, dayStateProvider, dayTaskOrderWriter, observable4, observable5, taskCompletionService, uncheckDayPlanItemUseCase, agendaItemController, calendarNavigator, eventListener);
    }

    @Override
    public AgendaViewModel get() {
        // Each provider's get() is called exactly once per call, in argument order. A provider
        // that yields the wrong type fails here with a ClassCastException rather than at
        // construction.
        return newInstance((Observable) provider1.get(), (Observable) provider2.get(), (Observable) provider3.get(), (DayStateProvider) provider4.get(), (DayTaskOrderWriter) provider5.get(), (Observable) provider6.get(), (Observable) provider7.get(), (TaskCompletionService) provider8.get(), (UncheckDayPlanItemUseCase) provider9.get(), (AgendaItemController) provider10.get(), (CalendarNavigator) provider11.get(), (EventListener) provider12.get());
    }
}
