/*
 * Reads once, when the class loads, whether metrics debug is on; only a value of "true", in any
 * letter case, enables it, and the default is "false".
 */
package unnamed;

public abstract class MetricsConfig {
    public static final boolean metricsDebug = Boolean.parseBoolean(UiComposables.getSystemOrEnvProperty("otel.experimental.sdk.metrics.debug", "false"));
}
