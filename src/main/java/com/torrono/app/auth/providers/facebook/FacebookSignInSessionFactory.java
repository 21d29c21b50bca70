/*
 * Provider that returns a new FacebookSignInSession on every get() call. The factory itself is a
 * single instance, created lazily by the JVM when getInstance first touches the nested holder
 * class.
 */
package com.torrono.app.auth.providers.facebook;

import javax.inject.Provider;

public final class FacebookSignInSessionFactory implements Provider {
    @Override
    public FacebookSignInSession get() {
        return createSession();
    }

    public static FacebookSignInSessionFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static FacebookSignInSession createSession() {
        return new FacebookSignInSession();
    }

    private static abstract class SingletonHolder {
        private static final FacebookSignInSessionFactory INSTANCE = new FacebookSignInSessionFactory();
    }
}
