/*
 * Describes the ContactUpdate GraphQL mutation for the Apollo client. It carries one
 * ContactUpdateInput, writes it as the $input variable and parses the reply through a shared
 * response adapter. The query asks for __typename and then either contactId on
 * ContactUpdateSuccess or reason on ContactUnexpectedError, so callers must branch on the returned
 * type. The companion holds the constants and adapters that every instance returns.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ContactUpdateMutation(
  val input: ContactUpdateInput,
) : Mutation<ContactUpdateData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DEFINITION

  /**
   * The input adapter runs between beginObject and endObject, so the fields it writes land inside
   * the "input" object.
   */
  override fun serializeVariables(writer: JsonWriter, config: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    ValueAdapter.CONTACT_ADAPTER.toJson(writer,config,input)
    writer.endObject()
  }

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = OPERATION

  override fun adapter(): Adapter<ContactUpdateData> = RESPONSE_ADAPTER

  companion object {
    const val OPERATION_DEFINITION: String = "mutation ContactUpdate(\$input: ContactUpdateInput!) { contactUpdate(input: \$input) { __typename ... on ContactUpdateSuccess { contactId } ... on ContactUnexpectedError { reason } } }"

    const val OPERATION_ID: String = "b25256b8058af2c175b148779f3b7dc2d0e00e27b57748b346ae484f6d7747ac"

    const val OPERATION_NAME: String = "ContactUpdate"

    /**
     * The object adapter is not buffered, and ErrorAwareAdapter wraps it.
     */
    private val RESPONSE_ADAPTER: Adapter<ContactUpdateData> = ErrorAwareAdapter(ObjectAdapter(ContactUpdateDataAdapter, false))

    /**
     * The root is a "data" field of the mutation type whose selections come from
     * ContactUpdateSelections.
     */
    private val OPERATION: CompiledField = ResponseField("data", MutationSchema.mutationType,
        null, emptyList(), emptyList(),
    ContactUpdateSelections.contactUpdateField as List<CompiledSelection>)
  }
}
