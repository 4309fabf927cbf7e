/*
 * A GraphQL query object that Apollo sends as is; its answer is parsed by
 * FilteredContactsCountQuery's response adapter, so it yields the same ContactsV2Data as that
 * query.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * How many contacts the workspace holds: `contactsV2 { totalMatches }` with no filter, read as
 * FilteredContactsCount's data.
 */
class TotalContactsCountQuery : Query<ContactsV2Data> {
    override fun id(): String = "6cf317ff7f2248d51ecbe197634221f453702fa4f50a536a6094832a99406299"

    override fun name(): String = "TotalContactsCount"

    override fun document(): String = "query TotalContactsCount { contactsV2 { totalMatches } }"

    /**
     * Borrowing that adapter means document() must keep the selection that adapter expects.
     */
    override fun adapter(): Adapter<ContactsV2Data> = FilteredContactsCountQuery.responseAdapter

    override fun rootField(): CompiledField = ROOT_FIELD

    /** The query takes no variables. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    /**
     * Every instance is equal, as the query holds no state; hashCode keys on the class to agree
     * with this.
     */
    override fun equals(other: Any?): Boolean = other is TotalContactsCountQuery

    override fun hashCode(): Int = TotalContactsCountQuery::class.hashCode()

    override fun toString(): String = "TotalContactsCountQuery()"

    companion object {
        /**
         * The root field is named data and typed as the query root; its selections come from
         * ContactsSearchSchema's contactsFields.
         */
        private val ROOT_FIELD: CompiledField = ResponseField(
            "data",
            ContactDirectives.QUERY_TYPE,
            null,
            emptyList(),
            emptyList(),
            ContactsSearchSchema.contactsFields as List<CompiledSelection>,
        )
    }
}
