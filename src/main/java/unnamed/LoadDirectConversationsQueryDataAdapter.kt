/*
 * Reads and writes LoadDirectConversationsQuery's data. The single field `directConversations` is
 * parsed by PagedEdgesSerializer, wrapped in Apollo's ObjectAdapter, and becomes
 * LoadDirectConversationsData. Reading and writing use the same wrapped adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * LoadDirectConversationsQuery's data adapter, which the query calls (in
 * Apollo 4's generated form): `directConversations` through PagedEdgesSerializer.
 */
@Suppress("UNCHECKED_CAST")
object LoadDirectConversationsQueryDataAdapter : Adapter<LoadDirectConversationsData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("directConversations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadDirectConversationsData {
        var directConversations: DirectConversations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is `directConversations`, the only entry of RESPONSE_NAMES. The loop
                // ends once selectName matches nothing more. The unchecked cast treats
                // PagedEdgesSerializer's instance as an adapter of DirectConversations.
                0 -> directConversations = ObjectAdapter(PagedEdgesSerializer.INSTANCE as Adapter<DirectConversations>, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object closed without the field, missingField raises an error naming it, so no
        // data is built with a null connection.
        return LoadDirectConversationsData(directConversations = directConversations ?: missingField(reader, "directConversations"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoadDirectConversationsData) {
        // Only the name and the nested object are written, so the caller must already have opened
        // the data object.
        writer.name("directConversations")
        ObjectAdapter(PagedEdgesSerializer.INSTANCE as Adapter<DirectConversations>, false).toJson(writer, customScalarAdapters, value.directConversations)
    }
}
