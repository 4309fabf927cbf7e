package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class JsonDecoder2 {
    val json = Json {
        serializersModule = SerializersModule {
            // ConfigBlock(2) supplies the deserializer for TitledContent values whose type is not
            // registered.
            polymorphicDefaultDeserializer(
                TitledContent::class,
                ConfigBlock(2)
            )
        }
    }

    fun decode(s: String): CallBackEvent {
        val d: DeserializationStrategy<CallBackEvent> = CallBackEvent.serializer()
        // Throws when the text does not match CallBackEvent.
        return json.decodeFromString(d, s)
    }
}
