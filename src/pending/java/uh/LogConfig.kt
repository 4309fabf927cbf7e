/*
 * Describes logging settings as a serializable value: a verbosity level that defaults to the
 * default verbosity, plus tags and string attributes.
 */
package uh

import com.telmelia.logging.logger.LogLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import wh.LogVerbosity

@Serializable
@SerialName("com.telmelia.logging.context.ServiceContext.LogConfig")
class LogConfig(
  val verbosity: LogLevel = LogVerbosity.DEFAULT.level,
  val tags: Set<String> = setOf(),
  val attributes: Map<String, String> = mapOf(),
)
