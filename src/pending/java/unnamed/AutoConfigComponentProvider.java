/*
 * Empty class implementing OpenTelemetry's autoconfigure ComponentProvider interface, with no
 * members.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.ComponentProvider;

public final class AutoConfigComponentProvider implements ComponentProvider {}
