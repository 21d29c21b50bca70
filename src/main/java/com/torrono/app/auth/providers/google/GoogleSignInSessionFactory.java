/*
 * Provider that returns a new GoogleSignInSession on every get() call. The factory itself is a
 * single instance, created lazily when getInstance first touches the nested holder class.
 */
package com.torrono.app.auth.providers.google;

import javax.inject.Provider;

public final class GoogleSignInSessionFactory implements Provider {
    @Override
    public GoogleSignInSession get() {
        return createSession();
    }

    public static GoogleSignInSessionFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static GoogleSignInSession createSession() {
        return new GoogleSignInSession();
    }

    private static abstract class SingletonHolder {
        private static final GoogleSignInSessionFactory INSTANCE = new GoogleSignInSessionFactory();
    }
}
