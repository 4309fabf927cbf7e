/*
 * Moves the register mutation's data object between JSON and VoicePushTokenRegisterData. In both
 * directions the nested result goes to VoicePushTokenRegisterResponseAdapter.instance inside an
 * ObjectAdapter, which opens and closes that inner object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the register mutation's data: its one required voicePushTokenRegisterMobile
 * result, through [VoicePushTokenRegisterResponseAdapter].
 */
object VoicePushTokenRegisterDataAdapter : Adapter<VoicePushTokenRegisterData> {
    private val RESPONSE_NAMES = listOf("voicePushTokenRegisterMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoicePushTokenRegisterData {
        var result: VoicePushTokenRegisterMobile? = null
        // The loop runs while the next name is voicePushTokenRegisterMobile, so a repeated field
        // keeps its last result; any other selectName result ends reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // With the true flag, ObjectAdapter buffers the whole inner object before the response
            // adapter reads it.
            result = ObjectAdapter(VoicePushTokenRegisterResponseAdapter.instance, true)
                .fromJson(reader, customScalarAdapters) as VoicePushTokenRegisterMobile
        }
        // If the field never came, missingField fails and names it.
        return VoicePushTokenRegisterData(result ?: missingField(reader, "voicePushTokenRegisterMobile"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoicePushTokenRegisterData) {
        writer.name("voicePushTokenRegisterMobile")
        ObjectAdapter(VoicePushTokenRegisterResponseAdapter.instance, true)
            .toJson(writer, customScalarAdapters, value.voicePushTokenRegisterMobile)
    }
}
