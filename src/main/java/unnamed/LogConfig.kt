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
) {
    /**
     * The configuration with the defaults of the parameters whose bit is set in [defaultsMask]
     * (bit 0: verbosity, bit 1: tags); the attributes always take their default.
     */
    constructor(verbosity: LogLevel?, tags: Set<String>?, defaultsMask: Int) : this(
        if (defaultsMask and 1 != 0 || verbosity == null) LogLevelDefaults2.current.defaultContextLogLevel else verbosity,
        if (defaultsMask and 2 != 0 || tags == null) emptySet() else tags,
    )
}
