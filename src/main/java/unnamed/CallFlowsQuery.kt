package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.optional
import kotlin.time.Instant

/**
 * Paging variables default to Absent and are then left out of the request; filter has no default
 * and must always be passed, Absent included.
 */
class CallFlowsQuery(val last:Optional<Int?> = Optional.Absent, val before:Optional<String?> = Optional.Absent, val first:Optional<Int?> = Optional.Absent, val after:Optional<String?> = Optional.Absent, val filter:Optional<Any?>) : Query<CallFlowsQuery.Data> {
	/** The query's data: the page of call flows (its generated model and WorkflowDefinitionsSerializer stand nowhere whole; written in the generated shape). */
	data class Data(val workflowDefinitions: WorkflowDefinitions) : Query.Data

	data class WorkflowDefinitions(val pageInfo: PageInfo, val nodes: List<Node>)

	data class PageInfo(val __typename: String, val pageInfoFragment: PageInfoFragment)

	/** The `PageInfo` fragment. */
	data class PageInfoFragment(val startCursor: String?, val endCursor: String?, val hasPreviousPage: Boolean, val hasNextPage: Boolean)

	data class Node(val id: String, val name: String, val emoji: String?, val enabled: Boolean, val createdAt: Instant, val updatedAt: Instant?, val scheduledToEnableAt: Instant?)

	companion object {
		// Response data is read as a map; each node's fields are those the document selects.
		@JvmField
		val sharedAdapter:Adapter<Data> = MapDataAdapter(
			{ data ->
				val connection = data.obj("workflowDefinitions")!!
				val pageInfo = connection.obj("pageInfo")!!
				@Suppress("UNCHECKED_CAST")
				val nodes = (connection["nodes"] as List<Map<String, Any?>>).map {
					Node(it["id"] as String, it["name"] as String, it["emoji"] as String?, it["enabled"] as Boolean,
						Instant.parse(it["createdAt"] as String), (it["updatedAt"] as String?)?.let(Instant::parse),
						(it["scheduledToEnableAt"] as String?)?.let(Instant::parse))
				}
				Data(WorkflowDefinitions(PageInfo(pageInfo["__typename"] as String? ?: "PageInfo", PageInfoFragment(pageInfo["startCursor"] as String?,
					pageInfo["endCursor"] as String?, pageInfo["hasPreviousPage"] == true, pageInfo["hasNextPage"] == true)), nodes))
			},
			// The whole page is written back, so the normalized cache keeps it for the paging source's cache reads.
			{ value ->
				val info = value.workflowDefinitions.pageInfo.pageInfoFragment
				mapOf("workflowDefinitions" to mapOf(
					"pageInfo" to mapOf("__typename" to value.workflowDefinitions.pageInfo.__typename, "startCursor" to info.startCursor,
						"endCursor" to info.endCursor, "hasPreviousPage" to info.hasPreviousPage, "hasNextPage" to info.hasNextPage),
					"nodes" to value.workflowDefinitions.nodes.map {
						mapOf("id" to it.id, "name" to it.name, "emoji" to it.emoji, "enabled" to it.enabled, "createdAt" to it.createdAt.toString(),
							"updatedAt" to it.updatedAt?.toString(), "scheduledToEnableAt" to it.scheduledToEnableAt?.toString())
					}))
			},
		)

		private fun scalar(name: String, type: String) = CompiledField.Builder(name, CustomScalarType(type, "kotlin.Any")).build()

		private fun argument(name: String) =
			CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(name)).build()

		/** The document's selections, which the normalized cache stores and reads the page by. */
		@JvmField
		val sharedRootField:CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(listOf(
			CompiledField.Builder("workflowDefinitions", ObjectType.Builder("WorkflowDefinitionConnection").build().notNull())
				.arguments(listOf("last", "before", "first", "after", "filter").map(::argument))
				.selections(listOf(
					CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(listOf(
						scalar("__typename", "String"), scalar("startCursor", "String"), scalar("endCursor", "String"),
						scalar("hasPreviousPage", "Boolean"), scalar("hasNextPage", "Boolean"))).build(),
					CompiledField.Builder("nodes", ObjectType.Builder("WorkflowDefinition").build().notNull().list().notNull()).selections(listOf(
						scalar("id", "ID"), scalar("name", "String"), scalar("emoji", "String"), scalar("enabled", "Boolean"),
						scalar("createdAt", "DateTime"), scalar("updatedAt", "DateTime"), scalar("scheduledToEnableAt", "DateTime"))).build(),
				)).build(),
		)).build()
	}
    override fun adapter():Adapter<Data> {
        return sharedAdapter
    }

    /**
     * Variable names and types here must match those written by serializeVariables.
     */
    override fun document():String {
        return "query CallFlows(\$last: Int, \$before: String, \$first: Int, \$after: String, \$filter: WorkflowDefinitionFilterInput) { workflowDefinitions(last: \$last, before: \$before, first: \$first, after: \$after, filter: \$filter) { pageInfo { __typename ...PageInfo } nodes { id name emoji enabled createdAt updatedAt scheduledToEnableAt } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"
    }

    // Only variables that were explicitly provided are written
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        val lastValue = last
        if(lastValue is Optional.Present) {
            // The name must match $last in the document; the same holds for the other variables
            // below.
            writer.name("last")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, lastValue)
        }
        val beforeValue = before
        if(beforeValue is Optional.Present) {
            writer.name("before")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, beforeValue)
        }
        val firstValue = first
        if(firstValue is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, firstValue)
        }
        val afterValue = after
        if(afterValue is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, afterValue)
        }
        val filterValue = filter
        if(filterValue is Optional.Present) {
            writer.name("filter")
            // The WorkflowDefinitionFilterInput's adapter (MultiModeHandler) stands nowhere whole: the input is written as given.
            val value:Any? = filterValue.value
            // An explicit null filter is sent as JSON null, unlike Absent, which omits the key.
            if(value == null) {
				writer.nullValue()
			} else {
				AnyAdapter.toJson(writer, customScalarAdapters, (value as? TagFilter)?.toJsonMap() ?: value)
			}
        }
    }

    override fun rootField():CompiledField {
        return sharedRootField
    }

    override fun equals(other:Any?):Boolean {
        if(this !== other) {
            return if(other is CallFlowsQuery) {
                val otherQuery:CallFlowsQuery = other
				// All five variables count, so the same query for another page is not equal.
				if(last == otherQuery.last && before == otherQuery.before && first == otherQuery.first && after == otherQuery.after && filter == otherQuery.filter) {
                    return true
                }
                false
            } else {
                return false
            }
        } else {
            return true
        }
    }

    override fun hashCode():Int {
        // Folds the variables in declaration order, the same ones equals compares.
        val lastHash:Int = this.last.hashCode() * 31
        val beforeHash:Int = (before.hashCode() + lastHash) * 31
        val firstHash:Int = (first.hashCode() + beforeHash) * 31
        val afterHash:Int = (after.hashCode() + firstHash) * 31
        return filter.hashCode() + afterHash
    }

    override fun id():String {
        return "98325897442128546013c8b3507f1b4b10bee719f571aa4e9755a1ad8185e4cd"
    }

    /**
     * Matches the operation name declared in queryDocument.
     */
    override fun name():String {
        return "CallFlows"
    }

    override fun toString():String {
        val builder = StringBuilder("CallFlowsQuery(last=")
        builder.append(last)
        builder.append(", before=")
        builder.append(before)
        builder.append(", first=")
        builder.append(first).append(", after=").append(after).append(", filter=")
		return builder.append(filter).append(")").toString()
    }
}
