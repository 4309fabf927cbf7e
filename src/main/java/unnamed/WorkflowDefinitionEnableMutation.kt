/*
 * Describes one Apollo GraphQL mutation that enables a workflow definition by id. Apollo takes the
 * operation text, name and fixed id from this class. It writes the variables through
 * serializeVariables and parses the response with ADAPTER against the OPERATION field tree.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public data class WorkflowDefinitionEnableMutation(
  public val id: String,
) : Mutation<WorkflowDefinitionData> {
  public override fun rootField(): CompiledField = OPERATION

  public override fun adapter(): Adapter<WorkflowDefinitionData> = ADAPTER

  public override fun id(): String = "45ad96f1ed5baf9ebf335ac7cedfadc603e699cbdab85dab5a9f9b22ae51faab"

  public override fun name(): String = "WorkflowDefinitionEnable"

  /**
   * ${'$'} yields a literal dollar sign, so the text contains $id rather than a Kotlin string
   * template.
   */
  public override fun document(): String =
      "mutation WorkflowDefinitionEnable(${'$'}id: ID!) { workflowDefinitionEnable(id: ${'$'}id) { __typename ... on WorkflowError { message } } }"

  /**
   * Writes only the id variable, as a JSON string; withDefaultValues has no effect because there
   * are no other variables.
   */
  public override fun serializeVariables(writer: JsonWriter, config: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, config, id)
  }

  public companion object {
    public val ADAPTER: Adapter<WorkflowDefinitionData> = ResponseAdapter(ObjectAdapter(WorkflowDefinitionEnableDataAdapter, false))

    @Suppress("UNCHECKED_CAST")
    public val OPERATION: CompiledField = ResponseField("data", MutationSchema.mutationType,
        null, emptyList(), emptyList(), WorkflowSchema.workflowDefinitionFields as List<CompiledSelection>)
  }
}
