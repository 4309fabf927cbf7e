/*
 * Describes the BlockCallNumber GraphQL mutation for an Apollo client. It supplies the operation's
 * name, text, id and root field, and writes its single phoneNumber variable. Responses are handed
 * to one shared adapter that parses PhoneNumberBlockData. The response is told apart by
 * __typename, as either a BlocklistUnexpectedError carrying a reason or a PhoneNumberBlockSuccess
 * carrying the phone number.
 */
package unnamed

import com.apollographql.apollo.api.Adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

data class BlockCallNumberMutation(
  @JvmField val phoneNumber: String,
) : Mutation<PhoneNumberBlockData> {

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<PhoneNumberBlockData> = ADAPTER

  /**
   * Writes the one required variable as a name followed by a string value, into the object the
   * writer already has open; withDefaultValues is not read.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
  }

  override fun rootField(): CompiledField = ROOT_FIELD

  @Suppress("UNCHECKED_CAST")
  companion object {
    private const val OPERATION_ID: String =
        "5abd1dd61dfa88eeeb66a032fb51497a674b5cefd2c2c967109cc3bd97258963"

    private const val OPERATION_NAME: String = "BlockCallNumber"

    private const val OPERATION_DOCUMENT: String =
        "mutation BlockCallNumber(\$phoneNumber: String!) { phoneNumberBlock(input: { phoneNumber: \$phoneNumber } ) { __typename ... on BlocklistUnexpectedError { reason } ... on PhoneNumberBlockSuccess { phoneNumber } } }"

    /**
     * Built once and shared by every instance; the ObjectAdapter is given false for buffering.
     */
    @JvmField
    val ADAPTER: Adapter<PhoneNumberBlockData> =
        ErrorAwareAdapter(ObjectAdapter(PhoneNumberBlockSerializer.INSTANCE as Adapter<PhoneNumberBlockData>, false))

    /**
     * The root is a field named data on the mutation type, selecting phoneNumberBlock.
     */
    @JvmField
    val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", MutationSchema.mutationType).selections(PhoneNumberBlockQuery.phoneNumberBlockField).build()
  }
}
