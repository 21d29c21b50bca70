package com.torrono.app.main;

import app.launch.LaunchArgs;

public interface MainActivityInjector {


    // The builder for this injector.
    public interface MainActivityInjectorBuilder {

        // Supplies the module to the injector.
        MainActivityInjectorBuilder module(LaunchArgs module);

        // Creates the injector.
        MainActivityInjector build();
    }

    /**
     * Supplies MainActivity's dependencies; call it on an injector obtained from the builder.
     */
    void inject(MainActivity instance);
}
