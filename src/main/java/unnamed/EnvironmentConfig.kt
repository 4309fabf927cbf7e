/*
 * Pairs a SiftConfigHolder environment with a Datadog configuration, and toString prints both
 * under the label Config.
 */
package unnamed

import com.datadog.android.core.configuration.Configuration as DatadogConfiguration

internal data class EnvironmentConfig(
    val environment: SiftConfigHolder,
    val configuration: DatadogConfiguration,
) {
    override fun toString(): String = "Config(environment=$environment, configuration=$configuration)"
}
