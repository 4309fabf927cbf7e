package unnamed

import com.telmelia.logging.logger.LogLevel

/**
 * A level as the log-level configuration flag writes it, by its rank ([LogLevel.order]: 0 debug to
 * 3 error); null, or a number no level has, gives null.
 */
fun Int?.toLogLevel(): LogLevel? = LogLevel.entries.firstOrNull { it.order == this }
