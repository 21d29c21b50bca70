/*
 * Static setters that write dependencies straight into FlowScreenController fields: the
 * DeepLinkHandler, EventListener, BackNavigator and ContentFlowController go into deepLinkHandler,
 * flowRepository, screenNavigator and viewModel. Those fields therefore cannot be private.
 */
package app.flow2;

import app.events.EventListener;

import com.torrono.flow.view.ContentFlowController;

public abstract class FieldInjector {

    public static void injectPresenter(FlowScreenController instance, DeepLinkHandler presenter) {
        instance.deepLinkHandler = presenter;
    }

    public static void injectLocalizer(FlowScreenController instance, EventListener localizer) {
        instance.flowRepository = localizer;
    }

    public static void injectCoordinator(FlowScreenController instance, BackNavigator coordinator) {
        instance.screenNavigator = coordinator;
    }

    public static void injectViewFactory(FlowScreenController instance, ContentFlowController viewFactory) {
        instance.viewModel = viewFactory;
    }
}
