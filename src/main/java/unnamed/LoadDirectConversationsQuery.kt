package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * The user's direct (member-to-member) conversations, a page at a time (GraphQL
 * LoadDirectConversations). Its data model, adapter and selections
 * (LoadDirectConversationsQueryDataAdapter, LoadDirectConversationsQuerySelections) stand nowhere
 * in the tree: the data is read as a map, with of each conversation what the team list reads (its
 * id, unread count and participants' ids and names) and the page info.
 *
 * Each paging argument defaults to Absent and is then left out of the variables, not sent as null.
 */
data class LoadDirectConversationsQuery(
    @JvmField val first: Optional<Int?> = Optional.Absent,
    @JvmField val after: Optional<String?> = Optional.Absent,
    @JvmField val last: Optional<Int?> = Optional.Absent,
    @JvmField val before: Optional<String?> = Optional.Absent,
) : Query<LoadDirectConversationsQuery.Data> {
    data class Data(val directConversations: DirectConversations) : Query.Data

    data class DirectConversations(val pageInfo: PageInfo, val edges: List<Edge>)

    data class PageInfo(val startCursor: String?, val endCursor: String?, val hasPreviousPage: Boolean, val hasNextPage: Boolean)

    data class Edge(val node: Node)

    data class Node(val id: String, val unreadActivityCount: Int, val participants: List<Participant>)

    data class Participant(val id: String, val displayName: String)

    override fun adapter(): Adapter<Data> = ADAPTER

    /**
     * The variable names here must match those written in serializeVariables.
     */
    override fun document(): String =
        "query LoadDirectConversations(\$first: Int, \$after: String, \$last: Int, \$before: String) { directConversations(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { node { id unreadActivityCount participants { id displayName initials pictureUrl presence { isOnline snoozedUntil statusSymbol } } mostRecentActivity { __typename id createdAt direction ... on DirectMessage { id body { rawText } attachments { mimeType } from { id firstName lastName displayName } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

    // Only variables that are present are written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Present(null) is still written, which sends an explicit null.
        if (first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        if (last is Optional.Present) {
            writer.name("last")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
        }
        if (before is Optional.Present) {
            writer.name("before")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
        }
    }

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * This id stays paired with the document text, so editing the query calls for a new id.
     */
    override fun id(): String = "5dd6a1d248b02d9c6446c4e787df7db23edb08c6954957bb0d35305523b66310"

    override fun name(): String = "LoadDirectConversations"

    companion object {
        @Suppress("UNCHECKED_CAST")
        val ADAPTER: Adapter<Data> = MapDataAdapter(
            { data ->
                val connection = data.obj("directConversations")!!
                val info = connection.obj("pageInfo")!!
                Data(DirectConversations(
                    PageInfo(info["startCursor"] as String?, info["endCursor"] as String?, info["hasPreviousPage"] as Boolean, info["hasNextPage"] as Boolean),
                    (connection["edges"] as List<Map<String, Any?>>).map { edge ->
                        val node = edge.obj("node")!!
                        Edge(Node(node["id"] as String, (node["unreadActivityCount"] as Number).toInt(),
                            (node["participants"] as List<Map<String, Any?>>).map { Participant(it["id"] as String, it["displayName"] as String) }))
                    },
                ))
            },
            { value ->
                val info = value.directConversations.pageInfo
                mapOf("directConversations" to mapOf(
                    "pageInfo" to fields("__typename" to "PageInfo", "startCursor" to info.startCursor, "endCursor" to info.endCursor,
                        "hasPreviousPage" to info.hasPreviousPage, "hasNextPage" to info.hasNextPage),
                    "edges" to value.directConversations.edges.map { edge ->
                        mapOf("node" to mapOf("id" to edge.node.id, "unreadActivityCount" to edge.node.unreadActivityCount,
                            "participants" to edge.node.participants.map { mapOf("id" to it.id, "displayName" to it.displayName) }))
                    },
                ))
            },
        )

        /** The root field; the map-read data needs no selections. */
        val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    }
}
