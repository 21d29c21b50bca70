package app.home2;

/**
 * Injects home-screen dependencies into a HomeController. The builder must be given a HomeModule.
 */
public interface HomeComponent {
    void bind(HomeController controller);

    interface Builder {
        HomeComponent.Builder withModule(HomeModule module);

        HomeComponent build();
    }
}
