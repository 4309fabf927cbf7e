package unnamed

public data class ContactDeleteBulkMutation(
  public val `input`: ContactBulkDeleteInput,
) : GraphqlOperation {
  /**
   * The variables are written as one "input" field whose value is the ContactBulkDeleteInput,
   * wrapped in its own JSON object.
   */
  public override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters): Unit {
		writer.name("input")
		val defaultAdapter: ActivityStatusMapper = Adapters.defaultAdapter
		writer.beginObject()
		InputAdapters.contactBulkDeleteInput.write(writer, customScalarAdapters, input)
		writer.endObject()
  }

  public override val operation: OperationDefinition
		get() = Companion.operation

  /**
   * Only ContactUnexpectedError results carry a reason; any other result type returns just
   * __typename.
   */
  public override val description: String
		get() = "mutation ContactDeleteBulk(\$input: ContactBulkDeleteInput!) { contactDeleteBulk(input: \$input) { __typename ... on ContactUnexpectedError { reason } } }"

  public override val adapter: ResponseAdapter
		get() = Companion.adapter

  public override fun id(): String = "91716bb84073e402b47790837f92e0f9e16cfdeadd0ae2d04990ab5222e746f3"

  public override fun name(): String = "ContactDeleteBulk"

  public companion object {
    public val operation: OperationDefinition

  public val adapter: ResponseAdapter
		
		/**
		 * Built once per class, so every instance shares the same adapter and operation
		 * definition.
		 */
		init {
			val dataAdapter = ContactDeleteBulkMutationAdapter
			val defaultAdapter: ActivityStatusMapper = Adapters.defaultAdapter
			val serializer = NullableSerializer(dataAdapter, false)
			adapter = ResponseAdapter(serializer)
			val mutationType: CompiledType = InputValueDefinition.mutationType
			val conditions: List<Any> = emptyList()
			val arguments: List<Any> = emptyList()
			emptyList<Any>()
			val selections: List<Any> = ContactSchemaDefinitions.DELETE_BULK_FIELDS
			operation = OperationDefinition("data", mutationType, null, conditions, arguments, selections)
		}
  }
}
