/*
 * Describes an Apollo GraphQL mutation that deletes one contact. It supplies the operation id,
 * name and query text, writes the variables, and gives the root field and response adapter used to
 * parse the reply. The query asks only for the result's type name and, for ContactUnexpectedError,
 * its reason.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class DeleteContactMutation(
  val input: ContactDeleteInput
) : Mutation<ContactDeleteData> {
  /**
   * Fixed operation id that Apollo can send for a persisted query in place of the full document
   * text.
   */
  override fun id(): String = "41c0f1fb22be9cf925c2fc4bb232cfa6dcacda52aaa1b801710b924d7011621e"

  override fun name(): String = "DeleteContact"

  override fun document(): String =
      "mutation DeleteContact(\$input: ContactDeleteInput!) { contactDelete(input: \$input) { __typename ... on ContactUnexpectedError { reason } } }"

  override fun adapter(): Adapter<ContactDeleteData> = ADAPTER

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only contactId is written inside the input object, and withDefaultValues is not consulted.
    writer.name("input")
    writer.beginObject()
    writer.name("contactId")
    StringAdapter.toJson(writer, customScalarAdapters, input.contactId)
    writer.endObject()
  }

  override fun rootField(): CompiledField = OPERATION

  companion object {
    /**
     * Root field named data, typed as the schema's mutation type, with no alias or arguments;
     * DeleteContactSelections.root describes what to read under it.
     */
    val OPERATION: CompiledField = ResponseField("data" , MutationSchema.mutationType , null , emptyList(), emptyList() , DeleteContactSelections.root)

    @Suppress("UNCHECKED_CAST")
    val ADAPTER: Adapter<ContactDeleteData> = ResponseAdapter(ObjectAdapter(ContactDeleteAdapter.INSTANCE as Adapter<ContactDeleteData> , false))
  }
}
