package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes ConversationList's `conversations { edges { cursor node { ... } } }` items, as
 * PageInfoEdgesAdapter2 calls it (in Apollo 4's generated form): the node
 * through ConversationAdapter3, buffered, as it rewinds for its fragments.
 */
object EdgeAdapter3 : Adapter<ConversationListEdge> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationListEdge {
        var cursor: String? = null
        var node: ConversationNode2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = ObjectAdapter(ConversationAdapter3.INSTANCE as Adapter<ConversationNode2>, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConversationListEdge(
            cursor = cursor ?: missingField(reader, "cursor"),
            node = node ?: missingField(reader, "node"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationListEdge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        ObjectAdapter(ConversationAdapter3.INSTANCE as Adapter<ConversationNode2>, true).toJson(writer, customScalarAdapters, value.node)
    }
}

/** An edge of ConversationList's conversations page: its cursor and the conversation node (EdgeAdapter3's model). */
data class ConversationListEdge(
    @JvmField val cursor: String,
    @JvmField val node: ConversationNode2,
) {
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
