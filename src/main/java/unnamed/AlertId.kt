package unnamed

import kotlinx.serialization.Serializable

/** The id of an alert (a mention, a reply in a thread, a system notification); travels as its plain string. */
@Serializable
@JvmInline
value class AlertId(val value: String)
