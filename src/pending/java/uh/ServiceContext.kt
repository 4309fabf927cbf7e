/*
 * Describes a named operation as a serializable context that can link to a parent context and
 * carries its own logging settings and tags.
 */
package uh

import com.telmelia.logging.context.`ServiceContext$Operation`
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import u0.StringFormatter
import vm.ConversationQuery

/**
 * Unless callers pass them, each new instance gets a fresh random UUID string as its id and a
 * computed creation time.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
@SerialName("com.telmelia.logging.context.ServiceContext")
class ServiceContext(
  val operation: `ServiceContext$Operation`,
  val name: String,
  val parentContext: ServiceContext? = null,
  val logConfig: LogConfig = LogConfig(),
  val tags: Map<String, String> = emptyMap(),
  val id: String = Uuid.random().toString(),
  // Creation time in epoch milliseconds.
  val createdAt: Long = ConversationQuery(StringFormatter.currentInstant("instant(...)")).epochMillis(),
)
