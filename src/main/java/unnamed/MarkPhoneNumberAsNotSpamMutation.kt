/*
 * Apollo mutation that marks one phone number as not spam. document() supplies the operation text
 * and serializeVariables writes its one variable. adapter() and rootField() hand Apollo the shared
 * response parser and the compiled root field for reading the result.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

data class MarkPhoneNumberAsNotSpamMutation(
    @JvmField val phoneNumber: String
) : Mutation<PhoneNumberMarkAsNotSpamData> {
    override fun adapter(): Adapter<PhoneNumberMarkAsNotSpamData> {
        return responseAdapter
    }

    override fun document(): String {
        // The selection requests __typename plus either reason on ContactUnexpectedError or
        // phoneNumber on PhoneNumberMarkAsNotSpamSuccess, so the response parser must handle both
        // shapes.
        return "mutation MarkPhoneNumberAsNotSpam(\$phoneNumber: String!) { phoneNumberMarkAsNotSpam(input: { phoneNumber: \$phoneNumber } ) { __typename ... on ContactUnexpectedError { reason } ... on PhoneNumberMarkAsNotSpamSuccess { phoneNumber } } }"
    }

    /**
     * Writes only the required phoneNumber pair into the variables object. withDefaultValues
     * changes nothing, because no variable has a default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("phoneNumber")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            phoneNumber
        )
    }

    override fun rootField(): CompiledField {
        return responseField
    }

    override fun id(): String {
        // Fixed identifier that Apollo sends for this operation. It is tied to the exact document
        // text, so editing document() alone would leave the two out of step.
        return "95eca17412099ffaa62738f852f1cf50618416faf80a960b57858e5f6269055a"
    }

    override fun name(): String {
        return "MarkPhoneNumberAsNotSpam"
    }

    override fun toString(): String {
        return "MarkPhoneNumberAsNotSpamMutation(phoneNumber=$phoneNumber)"
    }

    @Suppress("UNCHECKED_CAST")
  companion object {
        /**
         * Kept in the companion so every instance shares one adapter. The data adapter is wrapped
         * in an unbuffered ObjectAdapter (false) and then in ErrorAwareAdapter.
         */
        val responseAdapter: Adapter<PhoneNumberMarkAsNotSpamData> =
            ErrorAwareAdapter(
                ObjectAdapter(PhoneNumberMarkAsNotSpamAdapter.INSTANCE as Adapter<PhoneNumberMarkAsNotSpamData>, false)
            )
        /**
         * Compiled root field named data on the mutation type, carrying the selections from
         * PhoneNumberMarkAsNotSpamSelections.
         */
        val responseField: CompiledField =
            CompiledField.Builder("data", MutationSchema.mutationType).selections(PhoneNumberMarkAsNotSpamSelections.phoneNumberMarkAsNotSpamField).build()
    }
}
