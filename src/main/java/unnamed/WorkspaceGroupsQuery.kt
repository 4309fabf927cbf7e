/*
 * Describes a GraphQL query that fetches a page of workspace groups for the current user's
 * organization. The paging variables first and after are written as JSON, and the query text is a
 * fixed string. Decoding goes through a response adapter that is built once in the companion
 * object and shared by every instance. Equality and hashing are based only on the two variables,
 * so two queries with the same page settings are interchangeable.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

class WorkspaceGroupsQuery(
    val first: Present<Int?>,
    val after: Optional<String?>
) : Query<WorkspaceGroupsData> {

    override fun adapter(): Adapter<WorkspaceGroupsData> = responseAdapter

    /**
     * The key "first" is always written, even when its wrapped value is null. The
     * withDefaultValues flag is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("first");
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first);
        // "after" is only written when a value was supplied
        if (after is Optional.Present) {
            writer.name("after");
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after);
        }
    }

    override fun name(): String = "WorkspaceGroups"


    /**
     * Returns the same fixed identifier for every instance, whatever the variables are.
     */
    override fun id(): String = "da85b021b13d4c6472339aa0e64b06361d998d2302b9677e64c918154a478ef2"
   

    /**
     * Each page returns pageInfo.hasNextPage and endCursor along with the edges. A caller can
     * fetch the next page by passing endCursor back in as after.
     */
    override fun document(): String =
        "query WorkspaceGroups(\$first: Int, \$after: String) { me { id userOrganization { organization { id workspaceGroups(first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { node { id isDeleted name symbol } } } } } } }";

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is WorkspaceGroupsQuery) {
            return true && this.first == other.first && this.after == other.after
        }
        return false
    }

    /**
     * Combines the hashes as first * 31 + after, matching the two fields that equals compares.
     */
    override fun hashCode(): Int {
        return 0 + this.first.hashCode() * 31 + this.after.hashCode()
    }

    /**
     * Created once per class load and shared by all instances, so building many queries does not
     * rebuild the adapter or the root field.
     */
    companion object {
        val responseAdapter: Adapter<WorkspaceGroupsData> =
            ResponseAdapter(ObjectAdapter(WorkspaceGroupsDataAdapter.instance, false))

        /**
         * The root field is named "data", is typed with the schema's query type, and takes its
         * selections from WorkspaceSelectionSets.root.
         */
        val operationMetadata: CompiledField = ResponseField(
            "data",
            GraphqlSchema.queryType,
            null,
            emptyList(),
            emptyList(),
            WorkspaceSelectionSets.root,
        )
    }

    override fun rootField(): CompiledField {
        return operationMetadata
    }

    override fun toString(): String {
        return "WorkspaceGroupsQuery(first=$first, after=$after)"
    }
}
