/*
 * Maps a single-field edge object. fromJson loops until selectName returns no known index, keeps
 * the node read, and fails when none came. toJson writes just that one field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of a LoadDirectConversations edge, `edges { node { ... } }`, which PagedEdgesSerializer
 * calls (in Apollo 4's generated form): its node through
 * DirectConversationNodeAdapter.
 */
object EdgeSerializer : Adapter<DirectConversationsEdge> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectConversationsEdge {
        var node: DirectConversationNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With false, the node is read straight from the stream without being buffered
                // first.
                0 -> node = ObjectAdapter(DirectConversationNodeAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing node throws through missingField rather than building an edge.
        return DirectConversationsEdge(node = node ?: missingField(reader, "node"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectConversationsEdge) {
        writer.name("node")
        // The same unbuffered adapter writes the node back.
        ObjectAdapter(DirectConversationNodeAdapter, false).toJson(writer, customScalarAdapters, value.node)
    }
}
