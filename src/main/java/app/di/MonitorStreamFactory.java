/*
 * Supplies the raw Observable returned by StreamModule.provideMonitorStream, which is the
 * PremiumAccessState's distinct stream. The state object is pulled from its provider on each
 * get(), and the static provideMonitorStream runs the stream through Preconditions.c before it is
 * returned.
 */
package app.di;

import app.premium.PremiumAccessState;
import io.reactivex.Observable;
import yw.Preconditions;
import javax.inject.Provider;

public final class MonitorStreamFactory implements Provider<Observable> {
    private final StreamModule module;
    private final Provider<PremiumAccessState> provider;

    public MonitorStreamFactory(StreamModule streamModule, Provider<PremiumAccessState> provider) {
        this.module = streamModule;
        this.provider = provider;
    }

    public static Observable provideMonitorStream(StreamModule streamModule, PremiumAccessState premiumAccessState) {
        return (Observable) Preconditions.c(streamModule.provideMonitorStream(premiumAccessState));
    }

    public static MonitorStreamFactory create(StreamModule streamModule, Provider<PremiumAccessState> provider) {
        return new MonitorStreamFactory(streamModule, provider);
    }

    @Override // javax.inject.Provider
    public Observable get() {
        // Whether callers share one stream depends on the PremiumAccessState provider, because
        // this factory keeps nothing between calls.
        return provideMonitorStream(this.module, this.provider.get());
    }
}
