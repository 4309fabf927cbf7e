package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The emergency-calling flag's value: whether emergency calls are handed off, and the numbers
 * treated as emergency numbers (911 unless the flag names others). Read and written as JSON
 * through [EmergencyCallingConfigSerializer] with the program's JSON settings.
 */
@Serializable(with = EmergencyCallingConfigSerializer::class)
data class EmergencyCallingConfig(
    val enabled: Boolean = false,
    val supportedNumbers: List<String> = listOf("911"),
) : JsonSerializable {
    /** The serializer's constructor: an element absent from the input (its bit clear in [seen]) keeps its default. */
    constructor(seen: Int, supportedNumbers: List<String>?, enabled: Boolean) : this(
        if (seen and 1 == 0) false else enabled,
        if (seen and 2 == 0 || supportedNumbers == null) listOf("911") else supportedNumbers,
    )

    override fun fromJson(jsonString: String): JsonSerializable =
        json.decodeFromString(EmergencyCallingConfigSerializer, jsonString)

    override fun toJson(): String = json.encodeToString(EmergencyCallingConfigSerializer, this)

    companion object {
        /** Off, with 911 as the only emergency number. */
        @JvmField
        val DEFAULT = EmergencyCallingConfig()

        /** No number treated as an emergency number beyond the default (ConversationViewModel.placeCall's name). */
        val None: EmergencyCallingConfig
            get() = DEFAULT

        /** The element serializers, by index: enabled, supportedNumbers. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { Boolean.serializer() },
            lazy { ListSerializer(String.serializer()) },
        )

        private val json = Json(Json.Default, JsonConfigurator(3))
    }
}
