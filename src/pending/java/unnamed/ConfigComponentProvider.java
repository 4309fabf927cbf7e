/*
 * An empty class that only declares the OpenTelemetry ComponentProvider interface.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.ComponentProvider;

public final class ConfigComponentProvider implements ComponentProvider {
}
