/*
 * Describes a GraphQL mutation that removes one phone number from a blocklist, sending the number
 * as a required string and reading back either the unblocked number or an unexpected-error reason.
 * Callers take the document, write the variable with serializeVariables, and decode the reply with
 * the companion adapter; equality and hashing use only the phone number.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

class UnblockCallNumberMutation(
    @JvmField val phoneNumber: String,
) : Mutation<PhoneNumberUnblockWrapper> {
    override fun rootField(): CompiledField = Companion.ROOT_FIELD

    /**
     * The number is passed inside an inline input object, { phoneNumber: $phoneNumber }, and
     * __typename lets the reply be matched to one of the two fragments.
     */
    override fun document(): String =
        "mutation UnblockCallNumber(" +
            ("\$" + "phoneNumber") +
            ": String!) { phoneNumberUnblock(input: { phoneNumber: " +
            ("\$" + "phoneNumber") +
            " } ) { __typename ... on BlocklistUnexpectedError { reason } ... on PhoneNumberUnblockSuccess { phoneNumber } } }"

    override fun adapter(): Adapter<PhoneNumberUnblockWrapper> = Companion.RESPONSE_ADAPTER

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
    }

    override fun name(): String = "UnblockCallNumber"

    override fun id(): String = "e6c351b98713d4592e7fc2270c3e98bdffac25a78104ce410b4c63cedfe5a227"

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is UnblockCallNumberMutation) {
            phoneNumber == other.phoneNumber
        } else {
            false
        }

    override fun hashCode(): Int = phoneNumber.hashCode()

    override fun toString(): String = "UnblockCallNumberMutation(phoneNumber=$phoneNumber)"

    @Suppress("UNCHECKED_CAST")
    companion object {
        val RESPONSE_ADAPTER: Adapter<PhoneNumberUnblockWrapper> =
            ErrorAwareAdapter(ObjectAdapter(PhoneNumberUnblockAdapter.INSTANCE as Adapter<PhoneNumberUnblockWrapper>, false))

        /**
         * The root field is named "data", typed as the mutation root, and carries the unblock
         * selections that match the fragments requested in the document.
         */
        val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", MutationSchema.mutationType).selections(PhoneNumberUnblockSelections.phoneNumberUnblockSelections).build()
    }
}
