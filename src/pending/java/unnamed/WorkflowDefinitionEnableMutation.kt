package unnamed

public data class WorkflowDefinitionEnableMutation(
  public val id: String,
) : SerializableMarker {
  public override fun operation(): ResponseField = OPERATION

  public override fun adapter(): MultiRoleHolder = ADAPTER

  public override fun id(): String = "45ad96f1ed5baf9ebf335ac7cedfadc603e699cbdab85dab5a9f9b22ae51faab"

  public override fun name(): String = "WorkflowDefinitionEnable"

  /**
   * The query selects only __typename, plus message when the result is a WorkflowError.
   */
  public override fun description(): String =
      "mutation WorkflowDefinitionEnable(${'$'}id: ID!) { workflowDefinitionEnable(id: ${'$'}id) { __typename ... on WorkflowError { message } } }"

  /**
   * Only the id variable is written, under the same name the query declares as ID!.
   */
  public override fun marshal(writer: JsonWriter2, config: KeyedConfig) {
    writer.name("id")
    UniversalAdapter.write(writer, config, id)
  }

  public companion object {
    public val ADAPTER: MultiRoleHolder = MultiRoleHolder(NullableAdapter2(IdAdapters.ID, false))

    public val OPERATION: ResponseField = ResponseField("data", MutationSchema.mutationType,
        null, emptyList(), emptyList(), WorkflowSchema.workflowDefinitionFields)
  }
}
