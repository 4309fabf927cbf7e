/*
 * Defines a GraphQL query that fetches one page of the current user's organization members, paged
 * by the optional cursor variables first, after, last and before. serializeVariables writes those
 * variables, document() supplies the query text, and ADAPTER parses the reply into the nested
 * ContactAccessMembersResponse classes. The operation constants and the adapter live in the
 * companion, so every instance shares them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * All variables default to Absent, so an instance built with no arguments sends none of them.
 */
data class ContactAccessMembersQuery(
    val first: Optional<Int?> = Absent,
    val after: Optional<String?> = Absent,
    val last: Optional<Int?> = Absent,
    val before: Optional<String?> = Absent
) : Query<ContactAccessMembersQuery.ContactAccessMembersResponse> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  // Only variables that were explicitly given are written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    if (first is Present) {
      writer.name("first")
      // A Present(null) still writes the name with a JSON null, while Absent writes nothing at
      // all; for example, first = Optional.present(20) on its own writes only "first": 20.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    if (after is Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    if (last is Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
    }
    if (before is Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
    }
  }

  override fun adapter(): Adapter<ContactAccessMembersResponse> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object {
    /**
     * Built once and returned by adapter() for every instance, wrapping
     * ContactAccessMembersDataAdapter.
     */
    private val ADAPTER: Adapter<ContactAccessMembersResponse> =
        ResponseAdapter(ObjectAdapter(ContactAccessMembersDataAdapter, false))

    /**
     * The root field is named data and typed GraphqlSchema.root, and its selections are taken from
     * CurrentUserQueryFields.meFields.
     */
    private val ROOT_FIELD: CompiledField =
        ResponseField("data", GraphqlSchema.root, null, emptyList(), emptyList(),
            CurrentUserQueryFields.meFields as List<CompiledSelection>)

    /**
     * Each \$ stops Kotlin string templating, so the text carries $first and the other variables
     * literally. The PageInfo fragment supplies both cursors and both has-page flags used for
     * paging.
     */
    const val OPERATION_DOCUMENT: String =
      "query ContactAccessMembers(\$first: Int, \$after: String, \$last: Int, \$before: String) { me { id userOrganization { organization { id users(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { cursor node { id displayName initials email pictureUrl isDeleted } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

    const val OPERATION_ID: String =
      "ea5ce3eec1d8a38afa1a0cdde43d0d1d19171e285c6f59110109181448bc96d2"

    const val OPERATION_NAME: String = "ContactAccessMembers"
  }

  /**
   * The data of ContactAccessMembers (the query's document, under
   * the names its paging source, ContactAccessMemberPagingSource, reads: `data` is me, `workspace` its
   * userOrganization, `pageInfo.page` the PageInfo fragment).
   * The users page's levels are the models PageInfoData2, CursorState and Node4.
   */
  data class ContactAccessMembersResponse(val data: Me) : Query.Data

  data class Me(val id: String, val workspace: UserOrganization)

  /**
   * organization is nullable, so code that reaches users must handle a user with no organization.
   */
  data class UserOrganization(val organization: Organization?)

  data class Organization(val id: String, val users: Users)

  /** The users page: its pageInfo as TypenameAwareAdapter reads it, its edges as CursorStateSerializer does. */
  data class Users(val pageInfo: PageInfoData2, val edges: List<CursorState>)
}

/** The PageInfo fragment of a users page's pageInfo, under the name ContactAccessMemberPagingSource reads. */
val PageInfoData2.page: PageInfo2 get() = pageInfo
