/*
 * One shared factory is created lazily by the holder class when getInstance first runs, relying on
 * JVM class initialisation for one-time creation; get() returns a fresh FirebaseImageMapper each
 * call, not a cached one.
 */
package app.image.mapper;

/**
 * Factory that provides an instance of mapper
 */
public final class FirebaseImageMapperFactory implements javax.inject.Provider {

    private abstract static class SingletonHolder {

        private static final FirebaseImageMapperFactory instance = new FirebaseImageMapperFactory();

    }

    public static FirebaseImageMapperFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static FirebaseImageMapper createMapper() {
        return new FirebaseImageMapper();
    }

    @Override
    public FirebaseImageMapper get() {
        return createMapper();
    }

}
