/*
 * Declares an OpenTelemetry autoconfigure ComponentProvider with no members of its own.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.ComponentProvider;

public final class OpenTelemetryComponentProvider2 implements ComponentProvider {
}
