package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlinx.serialization.Serializable

/**
 * Omitted verbosity takes LogLevelDefaults.current when constructed or decoded.
 */
@Serializable
internal data class LogConfig(
    val verbosity: LogLevel = LogLevelDefaults.current.defaultContextLogLevel,
    val tags: Set<String> = emptySet(),
    val attributes: Map<String, String> = emptyMap()
)
