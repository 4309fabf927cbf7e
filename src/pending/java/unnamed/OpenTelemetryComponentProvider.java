/*
 * Declares an OpenTelemetry ComponentProvider implementation with no members of its own.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.ComponentProvider;

public final class OpenTelemetryComponentProvider implements ComponentProvider {
}
