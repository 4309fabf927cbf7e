/*
 * Wraps an existing TelemetrySdk. The superclass is built from the wrapped SDK's tracer, meter and
 * logger provider delegates and its resource. The config provider is kept in a TypedHolder, whose
 * target toString reads back.
 */
package unnamed;

public final class ExtendedOpenTelemetrySdk extends TelemetrySdk implements OpenTelemetryApi {
   public final TypedHolder configProvider;
   public final TelemetrySdk openTelemetrySdk;

   public ExtendedOpenTelemetrySdk(TelemetrySdk openTelemetrySdk, TypedDelegate configProvider) {
      // super must run first, so the wrapped SDK's parts are read before either field is set. A
      // null openTelemetrySdk throws here.
      super(openTelemetrySdk.tracerProvider.delegate, openTelemetrySdk.meterProvider.delegate, openTelemetrySdk.loggerProvider.delegate, openTelemetrySdk.resource);
      this.openTelemetrySdk = openTelemetrySdk;
      this.configProvider = new TypedHolder(configProvider, 23);
   }

   @Override
   public final String toString() {
      return "ExtendedOpenTelemetrySdk{openTelemetrySdk=" + this.openTelemetrySdk + ", configProvider=" + (TypedDelegate)this.configProvider.target + "}";
   }
}
