package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

/**
 * Deletes one alert by id. Unlike AlertsQuery, its single variable is required, so it is always
 * sent.
 */
class DeleteAlertMutation(@JvmField val alertId: String) : SerializableMarker {

    override fun responseAdapter(): MultiRoleHolder = responseAdapter

    override fun description(): String {
        // Only AlertUnexpectedError carries a reason field. Any other result type comes back with
        // just __typename.
        return "mutation DeleteAlert(\$alertId: ID!) { alertDelete(id: \$alertId) { __typename ... on AlertUnexpectedError { reason } } }"
    }

    /**
     * alertId is non-null and is written unconditionally. This matches the ID! declared in
     * description().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("alertId")
        StringAdapter.toJson(writer, customScalarAdapters, alertId)
    }

    override fun operation(): ResponseField = operation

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

    /**
     * Only alertId feeds the hash, matching equals().
     */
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

        private val responseAdapter: MultiRoleHolder =
                MultiRoleHolder(WrappedAdapter(DeleteAlertDataAdapter, false))

        private val operation: ResponseField = ResponseField("data",
                MutationSchema.mutationType, null, emptyList(), emptyList(),
                DeleteAlertSelections.root)

        private const val OPERATION_ID: String =
                "1d3276240b8fd9621795ae11f5ebab312d8cc5ba8a2f22230ce599fb10f35bc3"

        private const val OPERATION_NAME: String = "DeleteAlert"
    }
}
