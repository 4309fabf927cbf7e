/*
 * Reads and writes a list of TemplateOption through JSON only, returning an empty list for
 * unusable payloads. deserialize decodes the raw JSON element only when it is an array. Any other
 * shape, or any decoding error, yields an empty list. Cancellation other than a timeout is
 * rethrown. serialize writes the list as a JSON array; for a non-JSON encoder it only logs an
 * error and writes nothing.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject

internal object TemplateOptionListSerializer : KSerializer<List<TemplateOption>> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "TemplateOptionResponseSerializer",
            PrimitiveKind.STRING,
        )

    override fun deserialize(decoder: Decoder): List<TemplateOption> {
        return runCatching {
            // Non-JSON decoders get an empty list without anything being read.
            if (decoder !is JsonDecoder) {
                return@runCatching emptyList<TemplateOption>()
            }
            val element = decoder.decodeJsonElement()
            when (element) {
                is JsonArray -> {
                    // A local Json with ignoreUnknownKeys lets items carry fields that
                    // TemplateOption lacks. The decoder's own Json configuration is not used for
                    // the items.
                    val json = Json { ignoreUnknownKeys = true }
                    json.decodeFromJsonElement(
                        ListSerializer(TemplateOption.serializer()),
                        element,
                    )
                }
                is JsonObject -> {
                    // A single object is not wrapped into a one-item list; it is dropped and an
                    // empty list is returned.
                    emptyList()
                }
                else -> {
                    emptyList()
                }
            }
        }.onFailure { exception ->
            if (exception is TimeoutCancellationException) {
                // This check must come first because TimeoutCancellationException is itself a
                // CancellationException. A timeout is logged and swallowed, so the result becomes
                // an empty list.
                logger.logWarningException(exception)
            } else if (exception is CancellationException) {
                logger.logWarningException(exception)
                // Other cancellations are rethrown so that coroutine cancellation still propagates
                // out of deserialize.
                throw exception
            } else {
                // Any other failure is logged at debug level and swallowed.
                logger.logException(throwable = exception, level = LogLevel.DEBUG)
            }
        }.getOrNull() ?: emptyList()
    }

    override fun serialize(
        encoder: Encoder,
        value: List<TemplateOption>,
    ) {
        // With explicitNulls set to false, null properties are left out of each encoded item
        // instead of being written as null.
        if (encoder is JsonEncoder) {
            val json = Json { explicitNulls = false }
            encoder.encodeJsonElement(
                json.encodeToJsonElement(
                    ListSerializer(TemplateOption.serializer()),
                    value,
                ),
            )
        } else {
            // Only logs; nothing is encoded for this value.
            logger.logError("Unsupported encoder: $encoder")
        }
    }
}
