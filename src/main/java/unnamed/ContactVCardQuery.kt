/*
 * Defines an Apollo GraphQL query that fetches one contact by id with up to 1000 of its items,
 * each typed as a phone number, email, URL or address. The caller supplies only the contact id.
 * serializeVariables writes that id as the id variable and always writes the fixed 1000 as first.
 * Response parsing goes through a shared adapter built from ContactAdapter, and rootField exposes
 * a compiled selection built from ContactQueryFields.contactFields. Both objects live in the
 * companion, so every instance reuses them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

class ContactVCardQuery(
    private val contactId: String
) : Query<ContactResponseData> {
    override fun adapter(): Adapter<ContactResponseData> {
        return Companion.adapter
    }

    override fun document(): String {
        return "query ContactVCard(\$id: ID!, \$first: Int!) { contact(id: \$id) { id displayName pictureUrl firstName lastName company role items(first: \$first) { edges { node { __typename ... on ContactItemPhoneNumber { id label phoneNumber { id number } } ... on ContactItemEmail { id label address } ... on ContactItemUrl { id name urlValue: value } ... on ContactItemAddress { id name addressValue: value } } } } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer = writer,
            value = contactId,
            customScalarAdapters = customScalarAdapters
        )
        // The page size is not a constructor parameter, so every instance asks for 1000 items, and
        // toString and hashCode embed the same constant.
        writer.name("first")
        IntAdapter.toJson(
            writer = writer,
            value = 1000,
            customScalarAdapters = customScalarAdapters
        )
    }

    override fun rootField(): CompiledField {
        return Companion.operation
    }

    /**
     * Equality rests on contactId alone, because the first variable is the same for every
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactVCardQuery) return false
        if (contactId != other.contactId) return false
        return true
    }

    /**
     * Mixes the constant in like a second field, giving contactId.hashCode() * 31 + 1000, so equal
     * queries hash equally.
     */
    override fun hashCode(): Int {
        var result = contactId.hashCode()
        result *= 31
        result += 1000.hashCode()
        return result
    }

    /**
     * Returns a fixed hex string as the operation id, independent of the variables.
     */
    override fun id(): String {
        return "cc09939aa4d47f8d087294dc2c446bf194c7f40ef018fc05c084f01d2f6d2b71"
    }

    override fun name(): String {
        return "ContactVCard"
    }

    override fun toString(): String {
        return "ContactVCardQuery(id=$contactId, first=1000)"
    }

    companion object {
        /**
         * Wraps ContactAdapter in an ObjectAdapter with buffering off, then in ResponseAdapter.
         * The cast assumes ContactAdapter yields ContactResponseData.
         */
        private val adapter: Adapter<ContactResponseData> = ResponseAdapter(
            ObjectAdapter(
                ContactAdapter.INSTANCE as Adapter<ContactResponseData>,
                false
            )
        )
        /**
         * The root is named data on the Query type, and its child selections come from
         * ContactQueryFields.contactFields, cast to CompiledSelection.
         */
        private val operation = OperationDefinition(
            "data",
            ObjectType.Builder("Query").build(),
            null,
            emptyList(),
            emptyList(),
            ContactQueryFields.contactFields as List<CompiledSelection>
        )
    }
}
