/*
 * Turns a conversation node object into DirectConversationNode and back. id, unreadActivityCount
 * and participants are required and throw through missingField when absent. mostRecentActivity may
 * be absent, JSON null or an error, and each of these ends as null. Each participant goes to
 * DirectConversationParticipantAdapter and the activity to DirectConversationActivityAdapter, the
 * latter buffered so it can rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The reader of DirectConversationNode (in Apollo 4's generated form for the LoadDirectConversations
 * document): the participants through DirectConversationParticipantAdapter, the nullable mostRecentActivity
 * through DirectConversationActivityAdapter, read buffered as a node with a fragment, a GraphQL error on it read as
 * null (as the build's ContactAdapter2 reads a conversation's mostRecentActivity).
 */
object DirectConversationNodeAdapter : Adapter<DirectConversationNode> {
    /**
     * A name's position in this list is its branch number in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "unreadActivityCount", "participants", "mostRecentActivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectConversationNode {
        var id: String? = null
        var unreadActivityCount: Int? = null
        var participants: List<DirectConversationParticipant>? = null
        var mostRecentActivity: DirectConversationActivity? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> unreadActivityCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Not buffered: the participant reader reads each object once, front to back, and
                // an absent list throws through missingField.
                2 -> participants = ListAdapter(ObjectAdapter(DirectConversationParticipantAdapter, false)).fromJson(reader, customScalarAdapters)
                3 -> mostRecentActivity = try {
                    // The true flag buffers the activity object so
                    // DirectConversationActivityAdapter can rewind it; with false, its
                    // DirectMessage branch could not be read again. JSON null gives null through
                    // NullableAdapter.
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(DirectConversationActivityAdapter, true))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    // Only ApolloGraphQLException is caught, so an error reported on this field
                    // leaves the node readable with no activity; no other field here is read this
                    // way.
                    null
                }
                else -> break
            }
        }
        return DirectConversationNode(
            id = id ?: missingField(reader, "id"),
            unreadActivityCount = unreadActivityCount ?: missingField(reader, "unreadActivityCount"),
            participants = participants ?: missingField(reader, "participants"),
            mostRecentActivity = mostRecentActivity,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectConversationNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("unreadActivityCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.unreadActivityCount)
        writer.name("participants")
        ListAdapter(ObjectAdapter(DirectConversationParticipantAdapter, false)).toJson(writer, customScalarAdapters, value.participants)
        writer.name("mostRecentActivity")
        // There is no error handling on write: a null activity, whether absent or caught as an
        // error when read, is written as JSON null.
        NullableAdapter(ObjectAdapter(DirectConversationActivityAdapter, true)).toJson(writer, customScalarAdapters, value.mostRecentActivity)
    }
}
