/*
 * A Kotlin two-argument function that merges an integration Resource and GoogleFitData into a
 * GoogleFitIntegration.
 */
package app.googlefit;

final class IntegrationDataCombiner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final IntegrationDataCombiner INSTANCE = new IntegrationDataCombiner();

    IntegrationDataCombiner() {
        super(2);
    }

    public final GoogleFitIntegration invoke(r4.Resource integration, GoogleFitData data) {
        // enabled is true exactly when the Resource carries non-null data, and data is passed
        // through unchanged.
        return new GoogleFitIntegration(integration.getData() != null, data);
    }

    @Override
    public Object invoke(Object integration, Object data) {
        return invoke((r4.Resource) integration, (GoogleFitData) data);
    }
}
