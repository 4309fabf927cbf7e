/*
 * Defines an Apollo GraphQL mutation that unblocks a list of phone numbers in one request. Each
 * instance holds only the list, which is sent as the array variable phoneNumbers and placed into
 * the mutation's input object inside the query text. The response resolves to one of three typed
 * results: an unexpected error, an input error, or success. The companion object builds the
 * response adapter and the root field once, and every instance shares them. Equality and hash
 * compare the lists, so element order and duplicates matter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import kotlin.collections.emptyList

class UnblockPhoneNumbersBulkMutation(
    @JvmField val phoneNumbers: List<String>,
) : Mutation<PhoneNumberUnblockBulkData> {
    companion object {
        /**
         * Wraps the serializer singleton in an ObjectAdapter and then a ResponseAdapter. It is
         * built once and shared by all instances.
         */
        @JvmField
        val adapter: Adapter<PhoneNumberUnblockBulkData> =
            ResponseAdapter(ObjectAdapter(PhoneNumberUnblockBulkSerializer.INSTANCE as Adapter<PhoneNumberUnblockBulkData>, false))

        /**
         * Built once, with UnblockPhoneNumbersBulkSelections.root as the selection set of the root
         * "data" field.
         */
        @JvmField
        val operation: CompiledField = ResponseField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList(),
            emptyList(),
            UnblockPhoneNumbersBulkSelections.root
        )
    }

    override fun id(): String = "ae904f85af4a196f8f074f416843dfd4b89411d6663d386fe1c1bb9d4b9d4034"

    override fun name(): String = "UnblockPhoneNumbersBulk"

    /**
     * The alias inputErrorReason puts the input error's reason under its own response key,
     * separate from the other branch's reason.
     */
    override fun document(): String = "mutation UnblockPhoneNumbersBulk(\$" +
        "phoneNumbers: [String!]!) { phoneNumberUnblockBulk(input: { phoneNumbers:" +
        " \$phoneNumbers }" +
        " ) { __typename ... on BlocklistUnexpectedError { reason } ..." +
        " on PhoneNumberUnblockBulkInputError { inputErrorReason: reason } ..." +
        " on PhoneNumberUnblockBulkSuccess { _ } } }"

    override fun adapter(): Adapter<PhoneNumberUnblockBulkData> = Companion.adapter

    override fun rootField(): CompiledField = Companion.operation

    /**
     * Writes the numbers as a JSON array in list order, keeping duplicates. An empty list produces
     * []. withDefaultValues is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, j: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("phoneNumbers")
        val stringAdapter: Adapter<String> = StringAdapter
        writer.beginArray()
        for (number in phoneNumbers) {
            // Each number goes through the plain string adapter, so no custom scalar mapping
            // applies.
            stringAdapter.toJson(writer, j, number)
        }
        writer.endArray()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is UnblockPhoneNumbersBulkMutation &&
            other.phoneNumbers == this.phoneNumbers
    }

    override fun hashCode(): Int = phoneNumbers.hashCode()

    override fun toString(): String = "UnblockPhoneNumbersBulkMutation(" +
        "phoneNumbers=$phoneNumbers" +
        ")"
}
