package unnamed

/**
 * Each argument defaults to Absent, so an unset argument is left out of the request variables
 * entirely.
 */
data class ContactAccessMembersQuery(
    val first: ComposeHelpers3 = Absent,
    val after: ComposeHelpers3 = Absent,
    val last: ComposeHelpers3 = Absent,
    val before: ComposeHelpers3 = Absent
) : ViewListener<ScopedEventSource> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  // Only variables that were explicitly given are written.
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: KeyedConfig): Unit {
    if (first is Present) {
      writer.name("first")
      // The nullable adapter lets an explicitly given null be sent, which differs from leaving the
      // argument out.
      Adapters.nullable(Adapters.IntAdapter).write(writer, customScalarAdapters, first)
    }
    if (after is Present) {
      writer.name("after")
      Adapters.nullable(Adapters.StringAdapter).write(writer, customScalarAdapters, after)
    }
    if (last is Present) {
      writer.name("last")
      Adapters.nullable(Adapters.IntAdapter).write(writer, customScalarAdapters, last)
    }
    if (before is Present) {
      writer.name("before")
      Adapters.nullable(Adapters.StringAdapter).write(writer, customScalarAdapters, before)
    }
  }

  override fun adapter(): MultiRoleHolder<ScopedEventSource> = ADAPTER

  override fun rootField(): ResponseField = ROOT_FIELD

  companion object {
    private val ADAPTER: MultiRoleHolder<ScopedEventSource> =
        MultiRoleHolder(ObjectAdapterWrapper(ContactAccessMembersDataAdapter, false))

    private val ROOT_FIELD: ResponseField =
        ResponseField("data", GraphqlSchema.root, null, emptyList(), emptyList(),
            ContactAccessMembersQuerySelections.root)

    /**
     * Variable names here must match those written in serializeVariables. first/after page forward
     * and last/before page backward, with pageInfo cursors supplying the next after or before.
     */
    const val OPERATION_DOCUMENT: String =
      "query ContactAccessMembers(\$first: Int, \$after: String, \$last: Int, \$before: String) { me { id userOrganization { organization { id users(first: \$first, after: \$after, last: \$last, before: \$before) { pageInfo { __typename ...PageInfo } edges { cursor node { id displayName initials email pictureUrl isDeleted } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

    const val OPERATION_ID: String =
      "ea5ce3eec1d8a38afa1a0cdde43d0d1d19171e285c6f59110109181448bc96d2"

    const val OPERATION_NAME: String = "ContactAccessMembers"
  }
}
