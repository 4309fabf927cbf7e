/*
 * Builds the paged direct-conversations GraphQL query and decodes its response. The four paging
 * arguments reach serializeVariables, which writes only the Present ones next to the query text
 * that document() returns. ADAPTER decodes the response: ErrorAwareAdapter wraps an ObjectAdapter
 * built around LoadDirectConversationsQueryDataAdapter. id() and name() return fixed strings for
 * the operation.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * The user's direct (member-to-member) conversations, a page at a time (GraphQL
 * LoadDirectConversations), read through its data adapter, LoadDirectConversationsQueryDataAdapter, into
 * LoadDirectConversationsData, with no compiled selections.
 *
 * Each paging argument defaults to Absent and is then left out of the variables, not sent as null.
 */
data class LoadDirectConversationsQuery(
    @JvmField val first: Optional<Int?> = Optional.Absent,
    @JvmField val after: Optional<String?> = Optional.Absent,
    @JvmField val last: Optional<Int?> = Optional.Absent,
    @JvmField val before: Optional<String?> = Optional.Absent,
) : Query<LoadDirectConversationsData> {
    /**
     * One shared adapter instance from the companion object serves every query instance.
     */
    override fun adapter(): Adapter<LoadDirectConversationsData> = ADAPTER

    /**
     * The PageInfo fragment is defined after the operation in the same string, so the operation
     * only parses while that text stays here. The __typename fields let the PageInfo spread and
     * the DirectMessage inline fragment match the runtime type.
     */
    override fun document(): String =
        "query LoadDirectConversations(\$first: Int, \$after: String, \$last: Int, \$before: String) { directConversations(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { node { id unreadActivityCount participants { id displayName initials pictureUrl presence { isOnline snoozedUntil statusSymbol } } mostRecentActivity { __typename id createdAt direction ... on DirectMessage { id body { rawText } attachments { mimeType } from { id firstName lastName displayName } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

    // Only variables that are present are written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (first is Optional.Present) {
            writer.name("first")
            // present() unwraps the Optional, so Present(null) writes the key with an explicit
            // JSON null. Absent skips the key entirely because of the check above.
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

    /**
     * Unlike the mutation's root field, this one is typed Query and carries no selections.
     */
    override fun rootField(): CompiledField = ROOT_FIELD

    override fun id(): String = "5dd6a1d248b02d9c6446c4e787df7db23edb08c6954957bb0d35305523b66310"

    override fun name(): String = "LoadDirectConversations"

    companion object {
        /**
         * ErrorAwareAdapter is the outer layer, so it sees each response before
         * LoadDirectConversationsQueryDataAdapter does. The ObjectAdapter is built with its flag
         * set to false.
         */
        val ADAPTER: Adapter<LoadDirectConversationsData> = ErrorAwareAdapter(ObjectAdapter(LoadDirectConversationsQueryDataAdapter, false))

        /** The root field (with no compiled selections). */
        val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    }
}
