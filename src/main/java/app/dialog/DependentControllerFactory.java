package app.dialog;

import com.torrono.app.common.presentation.view.BaseController;

import app.deeplink.DeepLinkNavigator;
import io.reactivex.Single;

public final class DependentControllerFactory implements javax.inject.Provider {
    private final javax.inject.Provider controllerProvider;
    private final javax.inject.Provider dependencyProvider;
    private final javax.inject.Provider routerProvider;

    public DependentControllerFactory(javax.inject.Provider controllerProvider, javax.inject.Provider dependencyProvider, javax.inject.Provider routerProvider) {
        this.controllerProvider = controllerProvider;
        this.dependencyProvider = dependencyProvider;
        this.routerProvider = routerProvider;
    }

    public static DependentControllerFactory create(javax.inject.Provider controllerProvider, javax.inject.Provider dependencyProvider, javax.inject.Provider routerProvider) {
        return new DependentControllerFactory(controllerProvider, dependencyProvider, routerProvider);
    }

    /**
     * The parameter names do not match the types. The second is a DeepLinkNavigator and the third
     * an Single.
     */
    public static PremiumDialogHelper newInstance(BaseController controller, DeepLinkNavigator dependency, Single router) {
        return new PremiumDialogHelper(controller, dependency, router);
    }

    @Override
    public PremiumDialogHelper get() {
        // Every call asks all three providers again and builds a fresh helper. The cast order must
        // match the constructor: BaseController, DeepLinkNavigator, then Single.
        return newInstance((BaseController) controllerProvider.get(), (DeepLinkNavigator) dependencyProvider.get(), (Single) routerProvider.get());
    }
}
