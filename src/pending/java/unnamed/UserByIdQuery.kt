package unnamed

import com.apollographql.apollo.api.json.JsonWriter

data class UserByIdQuery(@JvmField val userId: String) : ViewListener {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): MultiRoleHolder = ADAPTER

  override fun description(): String = OPERATION_DOCUMENT

  override fun rootField(): jz2 = ROOT_FIELD

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: di5): Unit {
    // This name must match the $userId variable declared in OPERATION_DOCUMENT.
    writer.name("userId")
    oj.a.z(writer, customScalarAdapters, this.userId)
  }

  companion object {
    val OPERATION_ID: String =
        "2800c182816d1e835e17a265ec5c59b13cfddff391ce53509776e982d501aa6b"

    val OPERATION_NAME: String = "UserById"

    /**
     * Fields are selected only on User; for any other actor type only __typename comes back.
     */
    const val OPERATION_DOCUMENT: String =
        "query UserById(\$userId: ID!) { actor(id: \$userId) { __typename ... on User { id displayName firstName lastName initials pictureUrl email userOrganization { role } presence { isOnline } } } }"

    private val ADAPTER: MultiRoleHolder = MultiRoleHolder(sh7(UserByIdDataAdapter, false))

    private val ROOT_FIELD: jz2 = jz2("data", SchemaTypes.query, null, emptyList(), emptyList(),
        UserByIdSelections.root)
  }
}
