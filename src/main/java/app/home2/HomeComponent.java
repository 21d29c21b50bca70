/*
 * Builder takes a HomeModule; the built component injects HomeController.
 */
package app.home2;

public interface HomeComponent {
    void inject(HomeController controller);

    interface Builder {
        HomeComponent.Builder module(HomeModule module);

        HomeComponent build();
    }
}
