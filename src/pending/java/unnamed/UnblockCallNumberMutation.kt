package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Equality and hash use only phoneNumber.
 */
class UnblockCallNumberMutation(
    @JvmField val phoneNumber: String,
) : SerializableMarker {
    override fun rootField(): ResponseField = Companion.ROOT_FIELD

    /**
     * The number goes into an inline input object in the document, so the only variable sent is
     * the raw string.
     */
    override fun document(): String =
        "mutation UnblockCallNumber(" +
            ("\$" + "phoneNumber") +
            ": String!) { phoneNumberUnblock(input: { phoneNumber: " +
            ("\$" + "phoneNumber") +
            " } ) { __typename ... on BlocklistUnexpectedError { reason } ... on PhoneNumberUnblockSuccess { phoneNumber } } }"

    override fun responseAdapter(): MultiRoleHolder = Companion.RESPONSE_ADAPTER

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Written as a plain non-null string, matching String! in the document.
        writer.name("phoneNumber")
        StringAdapter.write(writer, customScalarAdapters, phoneNumber)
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

    companion object {
        val RESPONSE_ADAPTER: MultiRoleHolder =
            MultiRoleHolder(ObjectTypeAdapter(PhoneNumberUnblockAdapter, false))

        val ROOT_FIELD: ResponseField =
            ResponseField(
                "data",
                MutationSchema.mutationType,
                null,
                emptyList(),
                emptyList(),
                PhoneNumberUnblockFields.rootSelections,
            )
    }
}
