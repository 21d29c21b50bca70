/*
 * Dagger factory for SaleStream. get() asks each of the five providers for a value and passes the
 * values to newSaleStream, so every call builds a new SaleStream from whatever the providers
 * currently return. create only wraps the providers, while newSaleStream constructs a SaleStream
 * directly without any providers.
 */
package app.sale;

public final class SaleStreamFactory implements dagger.internal.Factory<app.sale.SaleStream> {
    private final javax.inject.Provider<io.reactivex.Observable> accountStreamProvider;
    private final javax.inject.Provider<io.reactivex.Observable> languageStreamProvider;
    private final javax.inject.Provider<io.reactivex.Observable> productsStreamProvider;
    /**
     * May return null; the SaleStream that get() builds then emits a single empty result.
     */
    private final javax.inject.Provider<com.torrono.paywall.SaleRemoteConfig> configProvider;
    private final javax.inject.Provider<callback.ResultCallback> crashLoggerProvider;
    
    public SaleStreamFactory(javax.inject.Provider<io.reactivex.Observable> accountStreamProvider, javax.inject.Provider<io.reactivex.Observable> languageStreamProvider, javax.inject.Provider<io.reactivex.Observable> productsStreamProvider, javax.inject.Provider<com.torrono.paywall.SaleRemoteConfig> configProvider, javax.inject.Provider<callback.ResultCallback> crashLoggerProvider) {
        super();
        this.accountStreamProvider = accountStreamProvider;
        this.languageStreamProvider = languageStreamProvider;
        this.productsStreamProvider = productsStreamProvider;
        this.configProvider = configProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }
    
    @java.lang.Override()
    public app.sale.SaleStream get() {
        // The providers are queried in constructor-argument order and nothing is cached here. Each
        // call builds a new SaleStream, and the inputs are shared only if the providers return the
        // same objects.
        return newSaleStream(accountStreamProvider.get(), languageStreamProvider.get(), productsStreamProvider.get(), configProvider.get(), crashLoggerProvider.get());
    }
    
    public static app.sale.SaleStreamFactory create(javax.inject.Provider<io.reactivex.Observable> accountStreamProvider, javax.inject.Provider<io.reactivex.Observable> languageStreamProvider, javax.inject.Provider<io.reactivex.Observable> productsStreamProvider, javax.inject.Provider<com.torrono.paywall.SaleRemoteConfig> configProvider, javax.inject.Provider<callback.ResultCallback> crashLoggerProvider) {
        // Static entry point that only stores the providers; none of them is called until get()
        // runs.
        return new SaleStreamFactory(accountStreamProvider, languageStreamProvider, productsStreamProvider, configProvider, crashLoggerProvider);
    }
    
    public static app.sale.SaleStream newSaleStream(io.reactivex.Observable accountStream, io.reactivex.Observable languageStream, io.reactivex.Observable productsStream, com.torrono.paywall.SaleRemoteConfig config, callback.ResultCallback crashLogger) {
        return new SaleStream(accountStream, languageStream, productsStream, config, crashLogger);
    }
}
