/*
 * Adds attributes to a push-message event. Mode 0 records delivery details: notification settings,
 * priorities, sender and message id. Other modes record trace, channel, silent flag, device and
 * platform. These read the message's "custom" JSON payload, and each missing or unparsable value
 * becomes a default.
 */
package unnamed

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.telmelia.feature.notification.OpenPhoneFirebaseMessagingService
import com.telmelia.logging.logger.LogLevel
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// mode 0 adds the message attributes, any other mode the notification attributes.
public class MessageAttributesFunction
(
    public val service: OpenPhoneFirebaseMessagingService,
    public val message: RemoteMessage,
    public val mode: Int,
) : (Extras) -> Unit
{
    override public fun invoke(event: Extras) {
        when (mode)
        {
            0 -> {
                val applicationContext: Context = service.applicationContext
                // Map plus pair replaces existing keys, so these values override any same-named
                // settings. is_empty is "true" when the data payload has no entries.
                event.attributes.putAll(NotificationSettingsCollector.collectNotificationSettings(applicationContext) + ("priority" to message.priority.toString()) + ("original_priority" to message.originalPriority.toString()) + ("is_empty" to message.data.isEmpty().toString()))
                // A missing sender or message id is stored as an empty string.
                event.putAttribute("from", message.c.getString("from") ?: "")
                event.putAttribute("messageId", message.messageId ?: "")
                // The whole data payload is attached only at DEBUG log level.
                if (SiftConfigHolder.current.logLevel == LogLevel.DEBUG) event.putAttribute("data", message.data.toString())
            }
            else -> {
                // runCatching turns malformed JSON, a non-object payload or a non-primitive
                // pushTraceId into null. That null, a JSON null or a missing key gives "".
                event.putAttribute(
                    "notification.trace_id",
                    message.data["custom"]?.let { raw ->
                        runCatching { service.notificationSerializer.json.parseToJsonElement(raw).jsonObject["pushTraceId"]?.jsonPrimitive?.contentOrNull }.getOrNull()
                    } ?: "",
                )
                event.putAttribute("notification.channel", "push")
                // "custom" is parsed again here. A missing or non-boolean "silent" gives "false",
                // while {"silent": true} gives "true".
                event.putAttribute(
                    "notification.silent",
                    (
                        message.data["custom"]?.let { raw ->
                            runCatching { service.notificationSerializer.json.parseToJsonElement(raw).jsonObject["silent"]?.jsonPrimitive?.booleanOrNull }.getOrNull()
                        } ?: false
                    ).toString(),
                )
                event.putAttribute("device.id", service.appInfo.deviceId)
                event.putAttribute("platform", "android")
                event.putAttribute("event.domain", "push")
            }
        }
    }
}
