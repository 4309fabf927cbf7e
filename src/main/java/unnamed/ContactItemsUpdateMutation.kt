/*
 * Apollo mutation that updates a contact's items and reads back the updated contact or a typed
 * error. The caller supplies only input; serializeVariables always adds the two page sizes the
 * document declares, 1000 items and 50 phone numbers or emails. The response is parsed by ADAPTER,
 * and OPERATION describes the root field. equals, hashCode and toString treat the fixed page sizes
 * as part of every instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.emptyList

class ContactItemsUpdateMutation(
    val input: ContactItemsUpdateInput,
) : Mutation<ContactItemsUpdated> {
    override fun adapter(): Adapter<ContactItemsUpdated> = ADAPTER

    /**
     * Each item kind is matched with its own type condition, and value and template are aliased
     * per kind (stringValue, dateTemplate and so on) so fields of different types never share one
     * response name in the selection.
     */
    override fun document(): String =
            "mutation ContactItemsUpdate(${'$'}input: ContactItemsUpdateInput!, ${'$'}fieldsPageSize: Int!, ${'$'}quickActionsPageSize: Int!) { contactItemsUpdate(input: ${'$'}input) { __typename ... on ContactItemsUpdateSuccess { contact { id items(first: ${'$'}fieldsPageSize) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename ... on ContactItemPhoneNumber { id label phoneNumber { id formatted number } } ... on ContactItemEmail { id label address } ... on ContactItemString { id name stringValue: value stringTemplate: template { key } } ... on ContactItemNumber { id name numberValue: value numberTemplate: template { key } } ... on ContactItemUrl { id name urlValue: value urlTemplate: template { key } } ... on ContactItemAddress { id name addressValue: value addressTemplate: template { key } } ... on ContactItemDate { id name dateValue: value dateTemplate: template { key } } ... on ContactItemBoolean { id name booleanValue: value booleanTemplate: template { key } } ... on ContactMultiSelectItem { id name multiSelectValue: value { name color } multiSelectTemplate: template { key options { name color } } } } } } phoneNumbers(first: ${'$'}quickActionsPageSize) { pageInfo { __typename ...PageInfo } edges { cursor node { id label phoneNumber { id number formatted } } } } emails(first: ${'$'}quickActionsPageSize) { pageInfo { __typename ...PageInfo } edges { cursor node { id label address } } } } } ... on ContactItemValidationError { reason } ... on ContactNotEditableError { contactId } ... on ContactUnexpectedError { reason } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

    override fun rootField(): CompiledField = OPERATION

    override fun id(): String = ID

    override fun name(): String =
        OPERATION_NAME

    /**
     * withDefaultValues is not read, and the page sizes are written every time, so the server
     * always gets all three declared variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The braces of the input object are opened and closed here, around whatever the
        // polymorphic adapter writes for input.
        writer.beginObject()
        PolymorphicAdapter.contactItemsInputAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = input,
        )
        writer.endObject()
        // 1000 and 50 are constants, not constructor parameters, so every instance asks for the
        // same page sizes; both document() and toString must change with them.
        writer.name("fieldsPageSize")
        IntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = 1000,
        )
        writer.name("quickActionsPageSize")
        IntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = 50,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only input is compared, because the page sizes never differ between instances.
        return other is ContactItemsUpdateMutation && input == other.input
    }

    override fun hashCode(): Int {
        // Folds the fixed page sizes in like fields: for an input hash h the result is
        // (h*31+1000)*31+50, which is 961h+31050, wrapping on Int overflow.
        var result = input.hashCode()
        result = result * 31 + 1000.hashCode()
        result = result * 31 + 50.hashCode()
        return result
    }

    override fun toString(): String =
        "ContactItemsUpdateMutation(input=$input, fieldsPageSize=1000, quickActionsPageSize=50)"

    companion object {
        /**
         * Response parsing runs through ContactItemsUpdateAdapter, which is wrapped first in
         * ObjectAdapter and then in ResponseAdapter.
         */
        val ADAPTER: Adapter<ContactItemsUpdated> =
            ResponseAdapter(
                ObjectAdapter(ContactItemsUpdateAdapter.instance as Adapter<ContactItemsUpdated>, false),
            )

        /**
         * Root field named data on the mutation type, with its selections taken from
         * ContactItemsUpdateSchema.ROOT.
         */
        val OPERATION: CompiledField =
            OperationDefinition(
                "data",
                MutationSchema.mutationType,
                null,
                emptyList(),
                emptyList(),
                ContactItemsUpdateSchema.ROOT,
            )

        /**
         * Matches the operation name written in document().
         */
        private const val OPERATION_NAME: String = "ContactItemsUpdate"

        private const val ID: String = "dd823c7b1f7402e93dc25e21c63f99d8be99c0a1c881125a70f9943807a4168e"
    }
}
