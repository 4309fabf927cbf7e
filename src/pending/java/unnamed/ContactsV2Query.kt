package unnamed

import kotlin.collections.emptyList

/**
 * The paging inputs default to AbsentInput. filter and sortBy have no default and must be passed,
 * even if absent.
 */
data class ContactsV2Query(
  val last: Input<Int> = AbsentInput,
  val before: Input<String> = AbsentInput,
  val first: Input<Int> = AbsentInput,
  val after: Input<String> = AbsentInput,
  val filter: Input<ContactFilterInput?>,
  val sortBy: Input<ContactSortOrder?>
) : GraphqlQuery {
  override fun adapter(): MultiRoleHolder =
      ADAPTER

  /**
   * Every variable written by serializeVariables is declared here under the same name and type.
   */
  override fun document(): String =
      "query ContactsV2(\$last: Int, \$before: String, \$first: Int, \$after: String, \$filter: ContactFilterInput, \$sortBy: ContactSortOrder) { contactsV2(last: \$last, before: \$before, first: \$first, after: \$after, filter: \$filter, sortBy: \$sortBy) { pageInfo { __typename ...PageInfo } edges { cursor node { id displayName company pictureUrl initials sourceIconUrl isEditable sharedWithV2 { entireOrganization groups { id } users { id } } emails { totalCount } phoneNumbers { totalCount } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry) {
    // An absent input writes no key at all. This is different from sending an explicit null.
    if (this.last is PresentInput) {
      writer.name("last")
      BuiltInAdapters.optional(BuiltInAdapters.intAdapter).write(writer, customScalarAdapters, this.last)
    }
    if (this.before is PresentInput) {
      writer.name("before")
      BuiltInAdapters.optional(BuiltInAdapters.stringAdapter).write(writer, customScalarAdapters, this.before)
    }
    if (this.first is PresentInput) {
      writer.name("first")
      BuiltInAdapters.optional(BuiltInAdapters.intAdapter).write(writer, customScalarAdapters, this.first)
    }
    if (this.after is PresentInput) {
      writer.name("after")
      BuiltInAdapters.optional(BuiltInAdapters.stringAdapter).write(writer, customScalarAdapters, this.after)
    }
    if (this.filter is PresentInput) {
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
    if (this.sortBy is PresentInput) {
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
        MultiRoleHolder(NullableAdapter2(ContactsV2DataAdapter.INSTANCE, false))

    private val ROOT_FIELD : FieldDescriptor =
        FieldDescriptor("data", QueryRootType.type, null, emptyList(), emptyList(),
        ContactQueryFields2.contactsV2Selections)
  }
}
