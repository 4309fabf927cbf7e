/*
 * Defines a one-argument GraphQL mutation that deletes a single alert by id. The response selects
 * only __typename, plus reason when the result is AlertUnexpectedError, so a caller tells success
 * from that error by its type. The alert id is always sent, and equality and hashing depend on it
 * alone.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

class DeleteAlertMutation(@JvmField val alertId: String) : Mutation<AlertDeleteData> {

    override fun adapter(): Adapter<AlertDeleteData> = responseAdapter

    override fun document(): String {
        return "mutation DeleteAlert(\$alertId: ID!) { alertDelete(id: \$alertId) { __typename ... on AlertUnexpectedError { reason } } }"
    }

    /**
     * alertId is declared ID! in the document, so it is written on every call, with no Optional
     * check. The ID value is written as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("alertId")
        StringAdapter.toJson(writer, customScalarAdapters, alertId)
    }

    override fun rootField(): CompiledField = operation

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteAlertMutation) {
            return false
        }
        if (alertId != other.alertId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = alertId.hashCode()
        return result
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun toString(): String {
        return "DeleteAlertMutation(alertId=$alertId)"
    }

    companion object {

        /**
         * The cast to Adapter<AlertDeleteData> is unchecked, and the annotation only silences that
         * compiler warning.
         */
        @Suppress("UNCHECKED_CAST")
        private val responseAdapter: Adapter<AlertDeleteData> =
                ObjectAdapter(AlertDeleteAdapter.INSTANCE as Adapter<AlertDeleteData>, false)

        /**
         * Root "data" field on the mutation type, built with the builder and given the
         * alertDeleteFields selections.
         */
        private val operation: CompiledField = CompiledField.Builder("data",
                MutationSchema.mutationType).selections(
                AlertFields.alertDeleteFields).build()

        private const val OPERATION_ID: String =
                "1d3276240b8fd9621795ae11f5ebab312d8cc5ba8a2f22230ce599fb10f35bc3"

        private const val OPERATION_NAME: String = "DeleteAlert"
    }
}
