package unnamed

public data class FilteredContactsCountQuery(public val filter: Optional<ContactFilterInput?>) :
    GraphQLOperation {
  public override fun responseAdapter(): MultiRoleHolder = FilteredContactsCountQuery.responseAdapter

  /**
   * Selects only totalMatches, so the response holds a count and no contacts.
   */
  public override fun description(): String =
      "query FilteredContactsCount(\$filter: ContactFilterInput) { contactsV2(filter: \$filter) { totalMatches } }"

  public override fun rootField(): ResponseField = FilteredContactsCountQuery.rootField

  public override fun id(): String =
      "86b40ad1a3ac31a1b586f5caf72e6de19d52f0722998c41b77a28da4ed4e948b"

  public override fun name(): String = "FilteredContactsCount"

  /**
   * The filter name is always written; a null value becomes an explicit JSON null.
   */
  public override fun serializeVariables(jsonWriter2: JsonWriter2, customScalarAdapters: KeyedConfig) {
      jsonWriter2.name("filter")
      // The second argument is false, the same setting used by both response adapters.
      val adapter = WrappingAdapter(TypedDelegate2.INSTANCE, false)
      val value = filter.value
      if (value == null) {
          jsonWriter2.nullValue()
      } else {
          adapter.write(jsonWriter2, customScalarAdapters, value)
      }
  }

  public companion object {
      /**
       * The response adapter and root field are built once and shared by every instance.
       */
      private val responseAdapter: MultiRoleHolder =
          MultiRoleHolder(WrappingAdapter(FilteredContactsCountQueryDataAdapter.INSTANCE, false))

      private val rootField: ResponseField = ResponseField(
          "data",
          QueryRoot.type,
          null,
          emptyList(),
          emptyList(),
          FilteredContactsCountQuerySelections.root,
      )

  }
}
