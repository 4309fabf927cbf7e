package unnamed

data class DeleteContactMutation(
  val input: ContactDeleteInput
) : Mutation {
  /**
   * Operation id sent with this mutation; keep it paired with the document text below.
   */
  override fun id(): String = "41c0f1fb22be9cf925c2fc4bb232cfa6dcacda52aaa1b801710b924d7011621e"

  override fun name(): String = "DeleteContact"

  override fun document(): String =
      "mutation DeleteContact(\$input: ContactDeleteInput!) { contactDelete(input: \$input) { __typename ... on ContactUnexpectedError { reason } } }"

  override fun adapter(): MultiRoleHolder = ADAPTER

  override fun serializeVariables(writer: JsonWriter2,
      customScalarAdapters: KeyedConfig) {
    // Writes {"input": {"contactId": ...}}; contactId is the only field of input serialized.
    writer.name("input")
    writer.beginObject()
    writer.name("contactId")
    Adapters.stringAdapter.write(writer, customScalarAdapters, input.contactId)
    writer.endObject()
  }

  override fun operation(): ResponseField = OPERATION

  companion object {
    /**
     * Root field "data" on the mutation type, with no arguments, using the generated selections.
     */
    val OPERATION: ResponseField = ResponseField("data" , MutationSchema.mutationType , null , emptyList(), emptyList() , DeleteContactSelections.root)

    /**
     * The response adapter reads the data as nullable.
     */
    val ADAPTER: MultiRoleHolder = MultiRoleHolder(NullableAdapter2(ContactDeleteAdapter , false))
  }
}
