package unnamed

import kotlin.collections.emptyList

class UnblockPhoneNumbersBulkMutation(
    @JvmField val phoneNumbers: List<String>,
) : SerializableMarker {
    companion object {
        @JvmField
        val adapter: MultiRoleHolder =
            MultiRoleHolder(ObjectWrappingAdapter(PhoneNumberUnblockBulkSerializer, false))

        @JvmField
        val operation: ResponseField = ResponseField(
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
     * phoneNumbers is declared non-null with non-null elements, so every list element must be a
     * non-null String.
     */
    override fun description(): String = "mutation UnblockPhoneNumbersBulk(\$" +
        "phoneNumbers: [String!]!) { phoneNumberUnblockBulk(input: { phoneNumbers:" +
        " \$phoneNumbers }" +
        " ) { __typename ... on BlocklistUnexpectedError { reason } ..." +
        " on PhoneNumberUnblockBulkInputError { inputErrorReason: reason } ..." +
        " on PhoneNumberUnblockBulkSuccess { _ } } }"

    override fun adapter(): MultiRoleHolder = Companion.adapter

    override fun operation(): ResponseField = Companion.operation

    /**
     * Each number is written as a string inside a JSON array. An empty list gives [].
     */
    override fun serializeVariables(writer: JsonWriter2, j: KeyedConfig) {
        writer.name("phoneNumbers")
        val stringAdapter: JsonAdapter = BuiltInAdapters.stringAdapter
        writer.beginArray()
        for (number in phoneNumbers) {
            stringAdapter.write(writer, j, number)
        }
        writer.endArray()
    }

    /**
     * Equality and hashCode compare the list by its elements, in order.
     */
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
