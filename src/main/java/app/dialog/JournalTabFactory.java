/*
 * Supplies the journal tab's JournalViewModel. On every get() call it pulls a PremiumDialogHelper,
 * a DatePickerHelper, a HostNavigator and a JournalCombiner from its four providers and passes
 * them, in that order, to the view model's constructor.
 */
package app.dialog;

import com.torrono.app.home.tabs.journal.JournalViewModel;

public final class JournalTabFactory implements javax.inject.Provider {
    private final javax.inject.Provider controllerProvider;
    private final javax.inject.Provider hostProvider;
    private final javax.inject.Provider presenterProvider;
    private final javax.inject.Provider streamsProvider;

    /**
     * The constructor order is controller, presenter, host, streams, which differs from the field
     * declarations. The parameter names do not match the types, which are PremiumDialogHelper,
     * DatePickerHelper, HostNavigator and JournalCombiner in that order.
     */
    public JournalTabFactory(javax.inject.Provider controllerProvider, javax.inject.Provider presenterProvider, javax.inject.Provider hostProvider, javax.inject.Provider streamsProvider) {
        this.controllerProvider = controllerProvider;
        this.presenterProvider = presenterProvider;
        this.hostProvider = hostProvider;
        this.streamsProvider = streamsProvider;
    }

    public static JournalTabFactory create(javax.inject.Provider controllerProvider, javax.inject.Provider presenterProvider, javax.inject.Provider hostProvider, javax.inject.Provider streamsProvider) {
        return new JournalTabFactory(controllerProvider, presenterProvider, hostProvider, streamsProvider);
    }

    public static JournalViewModel newInstance(PremiumDialogHelper controller, DatePickerHelper presenter, HostNavigator host, JournalCombiner streams) {
        return new JournalViewModel(controller, presenter, host, streams);
    }

    @Override
    public JournalViewModel get() {
        return newInstance((PremiumDialogHelper) controllerProvider.get(), (DatePickerHelper) presenterProvider.get(), (HostNavigator) hostProvider.get(), (JournalCombiner) streamsProvider.get());
    }
}
