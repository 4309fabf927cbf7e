package unnamed

data class ContactUpdateMutation(
  val input: ContactUpdateInput,
) : Mutation<Any?> {
  override fun id(): String = OPERATION_ID

  override fun description(): String = OPERATION_DEFINITION

  /**
   * The adapter writes only the fields; this method supplies the "input" name and the object
   * braces.
   */
  override fun writeVariables(writer: JsonWriter2, config: KeyedConfig) {
    writer.name("input")
    writer.beginObject()
    ValueAdapter.CONTACT_ADAPTER.write(writer,config,input)
    writer.endObject()
  }

  override fun name(): String = OPERATION_NAME

  override val operation: ResponseField = OPERATION

  override val responseAdapter: MultiRoleHolder<Any?> = RESPONSE_ADAPTER

  companion object {
    /**
     * The response is either ContactUpdateSuccess with contactId or ContactUnexpectedError with
     * reason; __typename tells which.
     */
    const val OPERATION_DEFINITION: String = "mutation ContactUpdate(\$input: ContactUpdateInput!) { contactUpdate(input: \$input) { __typename ... on ContactUpdateSuccess { contactId } ... on ContactUnexpectedError { reason } } }"

    /**
     * Returned by id() and paired with OPERATION_DEFINITION, so edit the two together.
     */
    const val OPERATION_ID: String = "b25256b8058af2c175b148779f3b7dc2d0e00e27b57748b346ae484f6d7747ac"

    const val OPERATION_NAME: String = "ContactUpdate"

    private val RESPONSE_ADAPTER: MultiRoleHolder<Any?> = MultiRoleHolder(ObjectAdapterWrapper(Mutation_Data_ResponseAdapter.Data, false))

    private val OPERATION: ResponseField = ResponseField("data", MutationSchema.mutationType,
        null, emptyList(), emptyList(),
    ContactUpdateSelections.contactUpdateField)
  }
}
