package unnamed

/** Home account summary query */
class HomeAccountSummaryQuery(val phoneChannelId: String) : ViewListener {
  /**
   * Constant id returned for every instance, whatever phoneChannelId holds.
   */
  override fun id(): String = "70475f46fa15f8fad3bf03b04f98697bec422fcc79d196bf606c908b083bafd0"

  override fun name(): String = "HomeAccountSummary"

  override fun description(): String =
    "query HomeAccountSummary(\$phoneChannelId: ID!) { phoneChannel(id: \$phoneChannelId) { id name symbol unreadConversationCount unrespondedCalls: calls(filter: { isUnresponded: true } , first: 0) { totalCount } phoneNumber { id formatted } } }"

  /**
   * Writes only phoneChannelId, the single ID! variable the query declares.
   */
  override fun writeVariables(writer: JsonWriter2, variables: KeyedConfig) {
    writer.name("phoneChannelId")
    Adapters.stringAdapter.write(writer, variables, phoneChannelId)
  }

  override fun adapter(): MultiRoleHolder = Companion.responseAdapter

  override fun operationDefinition(): ResponseField = Companion.operationDefinition

  /**
   * Equality and hash use only phoneChannelId, so queries for one channel are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeAccountSummaryQuery) return false

    return phoneChannelId == other.phoneChannelId
  }

  override fun hashCode(): Int {
    return phoneChannelId.hashCode()
  }

  override fun toString(): String = "HomeAccountSummaryQuery(phoneChannelId=$phoneChannelId)"

  companion object {
    val operationDefinition: ResponseField = ResponseField(
      "data",
      QueryRootType.type,
      null,
      emptyList(),
      emptyList(),
      HomeAccountSummarySelections.root
    )
    /**
     * NullableAdapter2 lets the phoneChannel result be null.
     */
    val responseAdapter: MultiRoleHolder =
      MultiRoleHolder(NullableAdapter2(PhoneChannelJsonAdapter, false))
  }
}
