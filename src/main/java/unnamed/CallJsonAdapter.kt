/*
 * Converts the Call branch of a conversation's last activity between JSON and LastActivityCall,
 * and its nested voicemail to and from LastActivityVoicemail. read takes the field names in
 * whatever order they arrive, filling one local per field, and builds the object once the loop
 * ends. write emits the same five names in a fixed order. The nested adapter follows the same
 * pattern for the voicemail's id and transcript list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The reader of ConversationList's last-activity Call branch (`id from durationSeconds voicemail status`), as
 * ActivityAdapter3 calls it (`read`/`write`, on the rewound activity object), in Apollo 4's generated form
 * over the build's ConversationParticipantFromAdapter, RawTextSerializer and
 * CallStatusAdapter.
 */
object CallJsonAdapter {
    /**
     * The order matters: selectName returns a position in this list, and read's branches 0 to 4
     * are tied to these positions.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "from", "durationSeconds", "voicemail", "status")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastActivityCall {
        var id: String? = null
        var from: ConversationParticipantFrom? = null
        var durationSeconds: Int? = null
        var voicemail: LastActivityVoicemail? = null
        var status: Status3? = null
        // A name seen twice overwrites the earlier value; the loop stops as soon as selectName
        // returns anything outside 0 to 4.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> from = ConversationParticipantFromAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> durationSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> voicemail = VoicemailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> status = (CallStatusAdapter.instance as Adapter<Status3>).obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, from, durationSeconds and status are required, so a missing one ends in missingField
        // throwing. voicemail stays null both when absent and when sent as null.
        return LastActivityCall(
            id = id ?: missingField(reader, "id"),
            from = from ?: missingField(reader, "from"),
            durationSeconds = durationSeconds ?: missingField(reader, "durationSeconds"),
            voicemail = voicemail,
            status = status ?: missingField(reader, "status"),
        )
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastActivityCall) {
        // All five names are written, voicemail included even when it is null, through the same
        // adapters read uses.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("from")
        ConversationParticipantFromAdapter.obj(true).toJson(writer, customScalarAdapters, value.from)
        writer.name("durationSeconds")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationSeconds)
        writer.name("voicemail")
        VoicemailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.voicemail)
        writer.name("status")
        (CallStatusAdapter.instance as Adapter<Status3>).obj(true).toJson(writer, customScalarAdapters, value.status)
    }

    /** The branch's `voicemail { id transcript { rawText } }`. */
    private object VoicemailAdapter : Adapter<LastActivityVoicemail> {
        /**
         * The positions must match the 0 and 1 branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "transcript")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastActivityVoicemail {
            var id: String? = null
            var transcript: List<Body>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // transcript is a nullable list of Body objects, so an absent or null
                    // transcript leaves it null; only id is required here.
                    1 -> transcript = (RawTextSerializer.INSTANCE as Adapter<Body>).obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LastActivityVoicemail(
                id = id ?: missingField(reader, "id"),
                transcript = transcript,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastActivityVoicemail) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("transcript")
            (RawTextSerializer.INSTANCE as Adapter<Body>).obj().list().nullable().toJson(writer, customScalarAdapters, value.transcript)
        }
    }
}
