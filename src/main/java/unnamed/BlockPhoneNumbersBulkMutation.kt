/*
 * Defines a GraphQL mutation that blocks a list of phone numbers in one request. The companion
 * object fixes the operation text, its id and the root field. serializeVariables writes the
 * numbers as the single phoneNumbers variable, and ADAPTER parses the response into
 * PhoneNumberBlockData2. The operation asks for one of two branches: an error branch with a
 * reason, or a success branch listing phone numbers.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class BlockPhoneNumbersBulkMutation(val phoneNumbers: List<String>) : Mutation<PhoneNumberBlockData2>
{
    override fun adapter(): Adapter<PhoneNumberBlockData2> = ADAPTER
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID
    override fun name(): String = "BlockPhoneNumbersBulk"
    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Only phoneNumbers is written, and withDefaultValues is not read. The numbers keep their list
     * order, and an empty list is written as [].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
    {
        writer.name("phoneNumbers")
        val adapter = StringAdapter
        writer.beginArray()
        for (phoneNumber in phoneNumbers) {
            adapter.toJson(writer, customScalarAdapters, phoneNumber)
        }
        writer.endArray()
    }

    companion object
    {
        // The dollar signs are escaped so that $phoneNumbers stays literal GraphQL variable syntax
        // instead of Kotlin string interpolation.
        const val OPERATION_DOCUMENT: String = "mutation BlockPhoneNumbersBulk(\$phoneNumbers: [String!]!) { phoneNumberBlockBulk(input: { phoneNumbers: \$phoneNumbers } ) { __typename ... on BlocklistUnexpectedError { reason } ... on PhoneNumberBlockBulkSuccess { phoneNumbers } } }"
        const val OPERATION_ID: String = "33f594cf696c7c95730385b03d331b532a3d29f6ccb06f781112e1c5e2d69acd"

        @JvmField
        val ADAPTER = ResponseAdapter(ObjectAdapter(BlockPhoneNumbersBulkDataAdapter, false))

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ROOT_FIELD = ResponseField("data", MutationSchema.mutationType, null, emptyList(), emptyList(), BlockBulkSchema.PHONE_NUMBER_BLOCK_BULK_FIELDS as List<CompiledSelection>)
    }
}
