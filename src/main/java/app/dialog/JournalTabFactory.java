package app.dialog;

import com.torrono.app.home.tabs.journal.JournalViewModel;

public final class JournalTabFactory implements yy.a_2 {
    private final yy.a_2 controllerProvider;
    private final yy.a_2 hostProvider;
    private final yy.a_2 presenterProvider;
    private final yy.a_2 streamsProvider;

    /**
     * Parameter order is controller, presenter, host, streams, which differs from the field order.
     * create and get() depend on it.
     */
    public JournalTabFactory(yy.a_2 controllerProvider, yy.a_2 presenterProvider, yy.a_2 hostProvider, yy.a_2 streamsProvider) {
        this.controllerProvider = controllerProvider;
        this.presenterProvider = presenterProvider;
        this.hostProvider = hostProvider;
        this.streamsProvider = streamsProvider;
    }

    public static JournalTabFactory create(yy.a_2 controllerProvider, yy.a_2 presenterProvider, yy.a_2 hostProvider, yy.a_2 streamsProvider) {
        return new JournalTabFactory(controllerProvider, presenterProvider, hostProvider, streamsProvider);
    }

    /**
     * Names don't match types: "controller" is a PremiumDialogHelper and "presenter" is a
     * DatePickerHelper.
     */
    public static JournalViewModel newInstance(PremiumDialogHelper controller, DatePickerHelper presenter, HostNavigator host, JournalCombiner streams) {
        return new JournalViewModel(controller, presenter, host, streams);
    }

    @Override
    public JournalViewModel get() {
        // A new JournalViewModel is built on every call, with fresh values from all four
        // providers.
        return newInstance((PremiumDialogHelper) controllerProvider.get(), (DatePickerHelper) presenterProvider.get(), (HostNavigator) hostProvider.get(), (JournalCombiner) streamsProvider.get());
    }
}
