package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.optional

/**
 * Paging variables default to Absent and are then left out of the request; filter has no default
 * and must always be passed, Absent included.
 */
class CallFlowsQuery(val last:ListUtils = Absent, val before:ListUtils = Absent, val first:ListUtils = Absent, val after:ListUtils = Absent, val filter:ListUtils) : GraphQLOperation<Any?> {
	companion object {
		@JvmField
		val sharedAdapter:ResponseAdapter = ResponseAdapter(NullableSerializer(WorkflowDefinitionsSerializer.INSTANCE, false))
		@JvmField
		val sharedRootField:GraphQLQuery

		init {
			val queryType:GraphqlSchema = SchemaTypes.queryRoot
			val firstEmpty:List<Any> = emptyList()
			val secondEmpty:List<Any> = emptyList()
			emptyList<Any>()
			val selections:List<BaseSelection<Any>> = WorkflowQueryFields.rootFields
			sharedRootField = GraphQLQuery("data", queryType, null, firstEmpty, secondEmpty, selections)
		}
	}
    override fun responseAdapter():ResponseAdapter {
        return sharedAdapter
    }

    /**
     * Variable names and types here must match those written by writeVariables.
     */
    override fun queryDocument():String {
        return "query CallFlows(\$last: Int, \$before: String, \$first: Int, \$after: String, \$filter: WorkflowDefinitionFilterInput) { workflowDefinitions(last: \$last, before: \$before, first: \$first, after: \$after, filter: \$filter) { pageInfo { __typename ...PageInfo } nodes { id name emoji enabled createdAt updatedAt scheduledToEnableAt } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"
    }

    // Only variables that were explicitly provided are written
    override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val lastValue:ListUtils = last
        if(lastValue is ArgumentValue<*>) {
            // The name must match $last in the document; the same holds for the other variables
            // below.
            writer.name("last")
            IntAdapter.optional().toJson(writer, customScalarAdapters, lastValue)
        }
        val beforeValue:ListUtils = before
        if(beforeValue is ArgumentValue<*>) {
            writer.name("before")
            StringAdapter.optional().toJson(writer, customScalarAdapters, beforeValue)
        }
        val firstValue:ListUtils = first
        if(firstValue is ArgumentValue<*>) {
            writer.name("first")
            IntAdapter.optional().toJson(writer, customScalarAdapters, firstValue)
        }
        val afterValue:ListUtils = after
        if(afterValue is ArgumentValue<*>) {
            writer.name("after")
            StringAdapter.optional().toJson(writer, customScalarAdapters, afterValue)
        }
        val filterValue:ListUtils = filter
        if(filterValue is ArgumentValue<*>) {
            writer.name("filter")
            val filterAdapter:MultiModeHandler = MultiModeHandler.INSTANCE
            val nullableAdapter:NullableSerializer<Any> = NullableSerializer(filterAdapter, false)
            val value:Any? = filterValue.value
            // An explicit null filter is sent as JSON null, unlike Absent, which omits the key.
            if(value == null) {
				writer.nullValue()
			} else {
				nullableAdapter.writeValue(writer, customScalarAdapters, value)
			}
        }
    }

    override fun rootField():GraphQLQuery {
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
        val beforeHash:Int = HttpResponseUtils.addHash(before, lastHash, 31)
        val firstHash:Int = HttpResponseUtils.addHash(first, beforeHash, 31)
        val afterHash:Int = HttpResponseUtils.addHash(after, firstHash, 31)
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
        StringBuilders.appendObjectPair(builder, first, ", after=", after, ", filter=")
		return StringBuilders.finish(builder, filter, ")")
    }
}
