/*
 * Supplies CalendarNavigator instances for dependency injection, reading the host controller and
 * deep-link navigator from their providers on each get call, so every call builds a new navigator.
 */
package agenda.view;

import app.deeplink.DeepLinkNavigator;
import com.bluelinelabs.conductor.Controller;
import javax.inject.Provider;

public final class CalendarNavigatorFactory implements Provider {
    private final Provider hostControllerProvider;
    private final Provider deepLinkNavigatorProvider;

    public CalendarNavigatorFactory(Provider hostControllerProvider, Provider deepLinkNavigatorProvider) {
        super();
        this.hostControllerProvider = hostControllerProvider;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    public CalendarNavigator get() {
        // The raw providers are cast here; a provider that yields another type fails with
        // ClassCastException at this point rather than at construction.
        return CalendarNavigatorFactory.newInstance( (Controller) this.hostControllerProvider.get(), (DeepLinkNavigator) this.deepLinkNavigatorProvider.get());
    }

    public static CalendarNavigatorFactory create(Provider hostControllerProvider, Provider deepLinkNavigatorProvider) {
        return new CalendarNavigatorFactory(hostControllerProvider, deepLinkNavigatorProvider);
    }

    public static CalendarNavigator newInstance(Controller hostController, DeepLinkNavigator deepLinkNavigator) {

        return new CalendarNavigator(hostController, deepLinkNavigator);
    }
}
