/*
 * Turns the JSON of a conversation's activities connection into ActivityList and back, using only
 * its edges field. Each edge goes through NodeAdapter, wrapped as an object and then as a list, in
 * both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The reader of a conversation's activities (ActivityList), which ActivitiesResponseAdapter calls, in
 * Apollo's generated form for InternalThreadComments' document (`activities(last: 100) { edges { node } }`);
 * each edge is read by NodeAdapter.
 */
object ActivityListAdapter : Adapter<ActivityList> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityList {
        var _edges: List<NodeWrapper>? = null
        while (true) {
            // selectName gives 0 for edges; any other result ends the loop, and a repeated edges
            // field overwrites the earlier read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _edges = (NodeAdapter.INSTANCE as Adapter<NodeWrapper>).obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without edges the read fails through missingField, so a returned ActivityList always
        // carries a list, possibly empty.
        return ActivityList(edges = _edges ?: missingField(reader, "edges"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityList) {
        // Writes only the field name and its array; opening and closing the enclosing object is
        // left to the caller.
        writer.name("edges")
        (NodeAdapter.INSTANCE as Adapter<NodeWrapper>).obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
