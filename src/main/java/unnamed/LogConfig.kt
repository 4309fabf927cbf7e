package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlinx.serialization.Serializable

/**
 * Omitted verbosity takes LogLevelDefaults2.current when constructed or decoded.
 */
@Serializable
data class LogConfig(
    val verbosity: LogLevel = LogLevelDefaults2.current.defaultContextLogLevel,
    val tags: Set<String> = emptySet(),
    val attributes: Map<String, String> = emptyMap()
)
