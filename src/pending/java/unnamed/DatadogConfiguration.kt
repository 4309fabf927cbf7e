/*
 * Describes a Datadog SDK setup: a shared CoreConfiguration plus client token, environment,
 * variant, optional service name, crash reporting flag and extra settings. DEFAULT supplies a core
 * configuration with medium batch size and processing level, average upload frequency, the US1
 * site, no proxy authentication, an empty extra map and a CompositeStrategy persistence factory.
 */
package unnamed

import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.BatchProcessingLevel
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.UploadFrequency
import okhttp3.Authenticator

data class DatadogConfiguration(
        val coreConfig: CoreConfiguration,
        val clientToken: String,
        val env: String,
        val variant: String,
        val service: String?,
        val crashReportsEnabled: Boolean,
        val additionalConfig: Map<String, Any?>
) {

    /**
     * toString always ends with version=null, because the class has no version property to print.
     */
    override fun toString(): String {
        return "Configuration(" +
                "coreConfig=$coreConfig, " +
                "clientToken=$clientToken, " +
                "env=$env, " +
                "variant=$variant, " +
                "service=$service, " +
                "crashReportsEnabled=$crashReportsEnabled, " +
                "additionalConfig=$additionalConfig, " +
                "version=null)"

    }

    companion object {
        val DEFAULT = CoreConfiguration(
                batchSize = BatchSize.MEDIUM,
                uploadFrequency = UploadFrequency.AVERAGE,
                proxyAuth = Authenticator.NONE,
                additionalConfig = mapOf(),
                site = DatadogSite.US1,
                batchProcessingLevel = BatchProcessingLevel.MEDIUM,
                persistenceStrategyFactory = CompositeStrategy(SerializerFactory3(16), TimeoutPolicy(25))
        )
    }
}
