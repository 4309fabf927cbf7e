/*
 * Runs a GraphQL query that fetches the current user's id together with one contact's display
 * name, creator and sharing settings, picked by the contact id. The constructor's id is the only
 * variable, and serializeVariables writes it. The companion object builds the response adapter and
 * root field once, and every instance returns those same objects from adapter() and rootField().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ContactAccessQuery(
    val id: String
) : Query<MeContactData> {
    override fun name(): String {
        return "ContactAccess"
    }

    override fun id(): String {
        // Returns a fixed identifier string for the operation, the same for every instance.
        return "19f8b9e6079ec4ba6f4fad6f7ceefa7a0ec4407e6891eebc99510580a65cbb7c"
    }

    override fun document(): String {
        // The dollar signs are escaped so the text keeps the literal $id variable instead of
        // Kotlin string templating.
        return "query ContactAccess(\$id: ID!) { me { id } contact(id: \$id) { id displayName createdBy { id displayName initials pictureUrl } sharedWithV2 { entireOrganization groups { id } users { id } } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes only the id variable and ignores withDefaultValues, because the query declares
        // just this one required variable.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<MeContactData> {
        return adapter
    }

    override fun rootField(): CompiledField {
        return operation
    }

    override fun toString(): String {
        return "ContactAccessQuery(id=$id)"
    }

    companion object {
        val adapter: Adapter<MeContactData>
        val operation: CompiledField

        init {
            val dataAdapter = MeContactAdapter.INSTANCE as Adapter<MeContactData>
            val stringAdapter = StringAdapter
            val nullableAdapter = ObjectAdapter(dataAdapter, false)
            // Response data goes through ObjectAdapter before being wrapped in ResponseAdapter.
            adapter = ResponseAdapter(nullableAdapter)
            // The root field is named "data", takes no conditions or arguments, and selects
            // whatever UserTypeFields.rootSelection holds.
            val type = ContactDirectives.QUERY_TYPE
            val list = emptyList<CompiledCondition>()
            val list1 = emptyList<CompiledArgument>()
            emptyList<Any?>()
            val selections = UserTypeFields.rootSelection as List<CompiledSelection>
            operation = ResponseField(
                "data",
                type,
                null,
                list,
                list1,
                selections
            )
        }
    }
}
