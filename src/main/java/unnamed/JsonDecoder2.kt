/*
 * Decodes a JSON string into a CallBackEvent with kotlinx.serialization, skipping unknown keys,
 * and throws on malformed or incomplete input.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class JsonDecoder2 {
    val json = Json {
        ignoreUnknownKeys = true
    }

    fun decode(s: String): CallBackEvent {
        val d: DeserializationStrategy<CallBackEvent> = CallBackEvent.serializer()
        return json.decodeFromString(d, s)
    }
}
