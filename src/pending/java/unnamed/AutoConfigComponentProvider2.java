/*
 * Empty class implementing OpenTelemetry's autoconfigure ComponentProvider, declaring no members.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.ComponentProvider;

public final class AutoConfigComponentProvider2 implements ComponentProvider {
}
