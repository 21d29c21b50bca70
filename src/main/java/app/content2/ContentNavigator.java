/*
 * Handles user actions on content items. A selected item either opens its NavigationTarget through
 * the DeepLinkNavigator or, when locked, goes to the paywall. The back action pushes a help-center
 * controller onto the fullscreen router.
 */
package app.content2;

import app.content3.ContentItem;
import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;
import app.helpcenter.HelpCenterController;
import app.paywall.PaywallSource;

public final class ContentNavigator implements app.content3.ContentNavigator {
    private final kotlin.jvm.functions.Function0 fullscreenRouter;
    private final DeepLinkNavigator deepLinkNavigator;

    public ContentNavigator(kotlin.jvm.functions.Function0 fullscreenRouter, DeepLinkNavigator deepLinkNavigator) {
        nz.p_2.g(fullscreenRouter, "fullscreenRouter");
        nz.p_2.g(deepLinkNavigator, "deepLinkNavigator");
        this.fullscreenRouter = fullscreenRouter;
        this.deepLinkNavigator = deepLinkNavigator;
    }

    @Override
    public void onSelect(ContentItem content) {
        nz.p_2.g(content, "content");
        // Locked items never open their own target; they reuse onRetry, which opens the paywall
        // with PaywallSource.RESOURCES_TAB.
        if (content.isLocked()) {
            onRetry();
            return;
        }
        Object metadata = content.getMetadata();
        // Metadata of any other type, or null, is ignored, so the selection does nothing.
        if (metadata instanceof NavigationTarget) {
            // dropCurrent keeps its default, false.
            this.deepLinkNavigator.navigateTo((NavigationTarget) metadata, false);
        }
    }

    @Override
    public void onBack() {
        // fullscreenRouter is invoked on each back action rather than stored, and its result must
        // be a Conductor Router or the cast throws.
        HelpCenterController controller = HelpCenterController.FACTORY.create(null);
        ((com.bluelinelabs.conductor.Router) this.fullscreenRouter.invoke()).pushController(HelpCenterController.FACTORY.buildRouter(controller));
    }

    @Override
    public void onRetry() {
        this.deepLinkNavigator.navigateTo(new NavigationTarget.Paywall(PaywallSource.RESOURCES_TAB), false);
    }
}
