/*
 * Declares a ConfigurableSpanExporterProvider implementation whose class body defines no members.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.traces.ConfigurableSpanExporterProvider;

public final class EmptySpanExporterProvider implements ConfigurableSpanExporterProvider {}
