package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.optional

import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

import kotlin.collections.emptyList
import com.telmelia.graphql.api.type.ContactSortOrder

/**
 * The paging inputs default to AbsentInput. filter and sortBy have no default and must be passed,
 * even if absent.
 */
data class ContactsV2Query(
  @JvmField val last: Input<Int> = Absent,
  @JvmField val before: Input<String> = Absent,
  @JvmField val first: Input<Int> = Absent,
  @JvmField val after: Input<String> = Absent,
  @JvmField val filter: Input<ContactFilterInput?>,
  @JvmField val sortBy: Input<ContactSortOrder?>
) : GraphqlQuery {
  override fun adapter(): MultiRoleHolder =
      ADAPTER

  /**
   * Every variable written by serializeVariables is declared here under the same name and type.
   */
  override fun document(): String =
      "query ContactsV2(\$last: Int, \$before: String, \$first: Int, \$after: String, \$filter: ContactFilterInput, \$sortBy: ContactSortOrder) { contactsV2(last: \$last, before: \$before, first: \$first, after: \$after, filter: \$filter, sortBy: \$sortBy) { pageInfo { __typename ...PageInfo } edges { cursor node { id displayName company pictureUrl initials sourceIconUrl isEditable sharedWithV2 { entireOrganization groups { id } users { id } } emails { totalCount } phoneNumbers { totalCount } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // An absent input writes no key at all. This is different from sending an explicit null.
    if (this.last is Present) {
      writer.name("last")
      IntAdapter.optional().toJson(writer, customScalarAdapters, this.last)
    }
    if (this.before is Present) {
      writer.name("before")
      StringAdapter.optional().toJson(writer, customScalarAdapters, this.before)
    }
    if (this.first is Present) {
      writer.name("first")
      IntAdapter.optional().toJson(writer, customScalarAdapters, this.first)
    }
    if (this.after is Present) {
      writer.name("after")
      StringAdapter.optional().toJson(writer, customScalarAdapters, this.after)
    }
    if (this.filter is Present) {
      writer.name("filter")
      val filterValue = this.filter.value
      // A present but null filter writes JSON null rather than omitting the argument.
      if (filterValue == null) {
        writer.nullValue()
      } else {
        NullableAdapter2<ContactFilterInput?>(TypedDelegate2.INSTANCE_8,
            false).write(writer,
            customScalarAdapters, filterValue)
      }
    }
    if (this.sortBy is Present) {
      writer.name("sortBy")
      val sortByValue = this.sortBy.value
      // A present but null sortBy is likewise sent as explicit null.
      if (sortByValue == null) {
        writer.nullValue()
      } else {
        ConversationUseCase.contactSortOrderAdapter.write(writer, customScalarAdapters,
            sortByValue)
      }
    }
  }

  override fun rootField(): FieldDescriptor =
      ROOT_FIELD

  override fun id(): String =
      "ab6789f8e675dac625216b03caa314af4fff5be6df0d70ba521ebb6450b739a6"

  override fun name(): String =
      "ContactsV2"

  companion object {
    /**
     * Built once in the companion and shared by every query instance.
     */
    private val ADAPTER : MultiRoleHolder =
        ErrorAwareAdapter(ObjectAdapter(ContactsV2DataAdapter.INSTANCE, false))

    private val ROOT_FIELD : FieldDescriptor =
        FieldDescriptor("data", QueryRootType.type, null, emptyList(), emptyList(),
        ContactQueryFields2.contactsV2Selections)
  }
}
