/*
 * Turns one activity object of a JSON response into DirectConversationActivity and back. fromJson
 * reads the four named fields in any order and insists on __typename. It may then rewind and hand
 * the same object to MessageSerializer2 for the DirectMessage fields. toJson writes the four
 * fields and lets MessageSerializer2 add its own to the same object. The rewind works only because
 * DirectConversationNodeAdapter wraps this adapter in a buffered ObjectAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

/**
 * The reader of DirectConversationActivity (in Apollo 4's generated form for the LoadDirectConversations
 * document, as the build's SearchResultAdapter reads an activity's branches): the named fields, then,
 * where the type condition allows it, the DirectMessage branch through the build's MessageSerializer2, read again from
 * the object's start (it is read buffered). The direction goes through ValueAdapter.ACTIVITY_DIRECTION_ADAPTER.
 */
object DirectConversationActivityAdapter : Adapter<DirectConversationActivity> {
    /**
     * The index of each name is its branch number in fromJson, so a new field must be appended
     * here and given a matching branch.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt", "direction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectConversationActivity {
        var typename: String? = null
        var id: String? = null
        var createdAt: Instant? = null
        var direction: ActivityDirection? = null
        while (true) {
            // The loop ends when selectName gives no index in the list, at the object's end; a
            // field seen twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
                // The cast throws ClassCastException if the enum adapter yields anything other
                // than an ActivityDirection.
                3 -> direction = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER.fromJson(reader, customScalarAdapters) as ActivityDirection
                else -> break
            }
        }
        // __typename is checked before the branch test because that test needs it; its absence
        // throws IllegalStateException, while the other fields fail through missingField.
        check(typename != null) { "__typename was not found" }
        var onDirectMessage: OnDirectMessage? = null
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("DirectMessage"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // Goes back to the object's start so MessageSerializer2 sees every field, including
            // those already read; when the test fails, onDirectMessage stays null.
            reader.rewind()
            onDirectMessage = MessageSerializer2.deserialize(reader, customScalarAdapters)
        }
        return DirectConversationActivity(
            typename = typename,
            id = id ?: missingField(reader, "id"),
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            direction = direction ?: missingField(reader, "direction"),
            onDirectMessage = onDirectMessage,
        )
    }

    /**
     * No beginObject or endObject here: the enclosing ObjectAdapter opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectConversationActivity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("createdAt")
        InstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("direction")
        ValueAdapter.ACTIVITY_DIRECTION_ADAPTER.toJson(writer, customScalarAdapters, value.direction)
        // The message fields are written into the same open object with no name of their own; a
        // null onDirectMessage writes nothing.
        value.onDirectMessage?.let { MessageSerializer2.serialize(writer, customScalarAdapters, it) }
    }
}
