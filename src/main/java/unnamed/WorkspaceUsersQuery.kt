/*
 * Defines the WorkspaceUsers Apollo query, which reads a page of the current user's organization
 * users with first and after cursors. Each user node also pulls avatar and presence fragments.
 * Apollo takes the operation text, id and name from this class and calls serializeVariables to
 * write the variables. It then decodes the response through ADAPTER into CurrentUserData, and
 * ROOT_FIELD describes the selections it expects.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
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

data class WorkspaceUsersQuery(
    val first: Optional.Present<Int?>,
    val after: Optional<String?>
) : Query<CurrentUserData> {

    override fun adapter(): Adapter<CurrentUserData> = ADAPTER

    /**
     * The fragments follow the operation in one string, and these selections must match
     * WorkspaceUsersSelections and the response adapter.
     */
    override fun document(): String =
        "query WorkspaceUsers(\$first: Int, \$after: String) { me { id userOrganization { organization { id users(first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { node { __typename id displayName isDeleted ...UserAvatar } } } } } } }  fragment AvatarPresence on UserPresence { isOnline snoozedUntil }  fragment UserAvatar on User { id initials pictureUrl presence { __typename ...AvatarPresence } }"

    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // first is always written, null included, because its declared type is Optional.Present.
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, scalarAdapters, first)
        // "after" is only sent when a value was supplied
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, scalarAdapters, after)
        }
    }

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun id(): String = "fd3fbec0fe3e124952c21673939728f08326ec62738d898494903d5d39209e6d"

    override fun name(): String = "WorkspaceUsers"

    companion object {
        /**
         * Decodes the data object through MeSerializer2's instance; the cast assumes that instance
         * produces CurrentUserData.
         */
        val ADAPTER: Adapter<CurrentUserData> = ResponseAdapter(ObjectAdapter(MeSerializer2.INSTANCE as Adapter<CurrentUserData>, false))

        /**
         * Root field named data on type Query, whose nested selections come from
         * WorkspaceUsersSelections.root.
         */
        val ROOT_FIELD: CompiledField = ResponseField(
            "data",
            ObjectType.Builder("Query").build(),
            null,
            emptyList(),
            emptyList(),
            WorkspaceUsersSelections.root
        )
    }
}
