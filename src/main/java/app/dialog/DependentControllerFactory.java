package app.dialog;

import com.torrono.app.common.presentation.view.BaseController;

import app.deeplink.DeepLinkNavigator;
import ux.x_2;

public final class DependentControllerFactory implements yy.a_2 {
    private final yy.a_2 controllerProvider;
    private final yy.a_2 dependencyProvider;
    private final yy.a_2 routerProvider;

    public DependentControllerFactory(yy.a_2 controllerProvider, yy.a_2 dependencyProvider, yy.a_2 routerProvider) {
        this.controllerProvider = controllerProvider;
        this.dependencyProvider = dependencyProvider;
        this.routerProvider = routerProvider;
    }

    public static DependentControllerFactory create(yy.a_2 controllerProvider, yy.a_2 dependencyProvider, yy.a_2 routerProvider) {
        return new DependentControllerFactory(controllerProvider, dependencyProvider, routerProvider);
    }

    /**
     * The parameter names do not match the types. The second is a DeepLinkNavigator and the third
     * an x_2.
     */
    public static PremiumDialogHelper newInstance(BaseController controller, DeepLinkNavigator dependency, x_2 router) {
        return new PremiumDialogHelper(controller, dependency, router);
    }

    @Override
    public PremiumDialogHelper get() {
        // Every call asks all three providers again and builds a fresh helper. The cast order must
        // match the constructor: BaseController, DeepLinkNavigator, then x_2.
        return newInstance((BaseController) controllerProvider.get(), (DeepLinkNavigator) dependencyProvider.get(), (x_2) routerProvider.get());
    }
}
