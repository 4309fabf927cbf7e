/*
 * Builds the CallTagList GraphQL query for one page of a phone number's call tags, along with the
 * response type it yields. CallTagPagingSource sets first and after for a forward page, or last
 * and before for its remote page, and serializeVariables sends only the arguments that are
 * present, beside channelId. ROOT_FIELD repeats the document's selections for the normalized
 * cache. CallTagListData.ADAPTER reads the response through nested maps and keeps a null root as
 * CallTagListData(null), which the paging source turns into a failed load.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * One page of a phone number's call tags (GraphQL CallTagList): forward with [first]/[after],
 * backward with [last]/[before]. Absent arguments leave their key out of the variables.
 */
class CallTagListQuery(
    val channelId: String,
    val last: Optional<Int?> = Optional.Absent,
    val before: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
) : Query<CallTagListData> {
    override fun id(): String = "ef0b06e2eeff0e8b39164138bb0157f6e61e8407cbcd48a1a8ecda7622bd34ed"

    override fun name(): String = "CallTagList"

    /**
     * Only $channelId is required; the four paging variables are nullable, so leaving them out of
     * the variables is allowed, and phoneNumber is aliased to root, the key the adapter reads.
     */
    override fun document(): String =
        "query CallTagList(\$channelId: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String) { root: phoneNumber(id: \$channelId) { id callTags(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } edges { node { id name color } } } } }"

    /**
     * channelId is always written, and each Optional only when Present, so a first page of 50
     * sends {"channelId":…,"first":50} with no after key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("channelId")
        StringAdapter.toJson(writer, customScalarAdapters, channelId)
        if (last is Optional.Present) {
            writer.name("last")
            // present() unwraps the Present value before the nullable adapter writes it, so
            // Present(null) is sent as an explicit JSON null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
        }
        if (before is Optional.Present) {
            writer.name("before")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
        }
        if (first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    override fun adapter(): Adapter<CallTagListData> = CallTagListData.ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Equality compares channelId and all four Optionals, so two queries for the same page and
     * cursor are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is CallTagListQuery && channelId == other.channelId && last == other.last &&
            before == other.before && first == other.first && after == other.after

    /**
     * Hashes the same five values equals compares, which keeps equal queries at equal hashes.
     */
    override fun hashCode(): Int = listOf(channelId, last, before, first, after).hashCode()

    companion object {
        // Builds a field of the given type with the given child selections; leaf scalar fields get
        // none.
        private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList()) =
            CompiledField.Builder(name, type).selections(selections).build()

        // Binds an argument to the document variable of the same name, as callTags(after: $after
        // …) does.
        private fun variable(name: String) =
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(name)).build()

        /** The document's selections, which the normalized cache stores the response by. */
        private val ROOT_FIELD: CompiledField = run {
            // The cursors are nullable while both flags are non-null, matching PageInfo's Kotlin
            // types.
            val pageInfo = listOf(
                field("startCursor", StringScalarType.INSTANCE),
                field("endCursor", StringScalarType.INSTANCE),
                field("hasPreviousPage", CompiledNotNullType(BooleanDescriptors.booleanDescriptor)),
                field("hasNextPage", CompiledNotNullType(BooleanDescriptors.booleanDescriptor)),
            )
            // color is the one nullable node field, which is why Node.color is String? and the
            // paging source defaults it to an empty string.
            val node = listOf(
                field("id", CompiledNotNullType(IdFieldHolder.idField)),
                field("name", CompiledNotNullType(StringScalarType.INSTANCE)),
                field("color", StringScalarType.INSTANCE),
            )
            val edges = listOf(field("node", CompiledNotNullType(ObjectType.Builder("CallTag").build()), node))
            val connection = listOf(
                field("pageInfo", CompiledNotNullType(ObjectType.Builder("PageInfo").build()), pageInfo),
                field("edges", CompiledNotNullType(CompiledListType(CompiledNotNullType(ObjectType.Builder("CallTagEdge").build()))), edges),
            )
            // Each of the four paging arguments is bound to its same-named variable.
            val callTags = CompiledField.Builder("callTags", CompiledNotNullType(ObjectType.Builder("CallTagConnection").build()))
                .arguments(listOf("after", "before", "first", "last").map(::variable))
                .selections(connection)
                .build()
            // phoneNumber has no not-null wrapper, because the server can answer null for an
            // unknown id; its id argument takes the channelId variable.
            val root = CompiledField.Builder("phoneNumber", ObjectType.Builder("PhoneNumber").build())
                .alias("root")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("channelId")).build()))
                .selections(listOf(field("id", CompiledNotNullType(IdFieldHolder.idField)), callTags))
                .build()
            // The selections hang under a "data" field of type Query, the operation's root.
            CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(listOf(root)).build()
        }
    }
}

/** A CallTagList response: the phone number ([root]), null when the server knows none of that id. */
data class CallTagListData(val root: Root?) : Query.Data {
    /**
     * The aliased phoneNumber: its id and one connection page of tags.
     */
    data class Root(val id: String, val callTags: CallTags)

    data class CallTags(val pageInfo: PageInfo, val edges: List<Edge>)

    data class PageInfo(val startCursor: String?, val endCursor: String?, val hasPreviousPage: Boolean, val hasNextPage: Boolean)

    data class Edge(val node: Node)

    data class Node(val id: String, val name: String, val color: String?)

    companion object {
        /** Reads and writes the response's JSON object field by field, as the document selects it. */
        @Suppress("UNCHECKED_CAST")
        val ADAPTER: Adapter<CallTagListData> = object : Adapter<CallTagListData> {
            // The whole response object is first read into plain maps and lists, and each value is
            // then cast to its field's type; a required key that is missing or null fails its cast
            // and throws.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallTagListData {
                val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
                // An absent or null root returns early with no tags, so nothing below runs for an
                // unknown phone number.
                val root = data["root"] as Map<String, Any?>? ?: return CallTagListData(null)
                val tags = root["callTags"] as Map<String, Any?>
                val pageInfo = tags["pageInfo"] as Map<String, Any?>
                return CallTagListData(
                    Root(
                        root["id"] as String,
                        CallTags(
                            PageInfo(
                                pageInfo["startCursor"] as String?,
                                pageInfo["endCursor"] as String?,
                                pageInfo["hasPreviousPage"] as Boolean,
                                pageInfo["hasNextPage"] as Boolean,
                            ),
                            (tags["edges"] as List<Map<String, Any?>>).map { edge ->
                                val node = edge["node"] as Map<String, Any?>
                                // node["color"] may be null here, matching the nullable color
                                // selection.
                                Edge(Node(node["id"] as String, node["name"] as String, node["color"] as String?))
                            },
                        ),
                    ),
                )
            }

            // Rebuilds the nested maps in the shape fromJson reads, so a written response can be
            // read back into an equal CallTagListData.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallTagListData) {
                val root = value.root?.let { root ->
                    mapOf(
                        "id" to root.id,
                        "callTags" to mapOf(
                            "pageInfo" to root.callTags.pageInfo.let {
                                mapOf(
                                    "startCursor" to it.startCursor,
                                    "endCursor" to it.endCursor,
                                    "hasPreviousPage" to it.hasPreviousPage,
                                    "hasNextPage" to it.hasNextPage,
                                )
                            },
                            "edges" to root.callTags.edges.map { mapOf("node" to mapOf("id" to it.node.id, "name" to it.node.name, "color" to it.node.color)) },
                        ),
                    )
                }
                // With a null root this writes {"root":null}, the same form fromJson maps back to
                // CallTagListData(null).
                AnyAdapter.toJson(writer, customScalarAdapters, mapOf("root" to root))
            }
        }
    }
}
