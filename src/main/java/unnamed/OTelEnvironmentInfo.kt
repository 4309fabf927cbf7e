/*
 * Telemetry collector settings in which only versionName and applicationId have defaults, so
 * versionCode must always be passed.
 */
package unnamed

data class OTelEnvironmentInfo(
    val name: String,
    val collectorUrl: String,
    val collectorApiKey: String,
    val datadogServiceName: String,
    val versionName: String = "4.2.125",
    val versionCode: String,
    val applicationId: String = "com.telmelia",
)
