/*
 * Describes the CallFlows GraphQL query over workflowDefinitions for an Apollo client. document()
 * supplies the operation text and serializeVariables writes the paging and filter variables.
 * adapter() and rootField() return objects built once in the companion and shared by every
 * instance. Each variable is an Optional, so a query built with first = Optional.Present(20) and
 * every other argument Optional.Absent sends only first. Two instances holding the same five
 * Optionals are equal and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.optional

/**
 * filter has no default value, so every caller must pass it, even when it is only Optional.Absent.
 */
class CallFlowsQuery(val last:Optional<Int?> = Optional.Absent, val before:Optional<String?> = Optional.Absent, val first:Optional<Int?> = Optional.Absent, val after:Optional<String?> = Optional.Absent, val filter:Optional<Any?>) : Query<WorkflowDefinitionsResult> {
	companion object {
		@JvmField
		val sharedAdapter:Adapter<WorkflowDefinitionsResult> = ResponseAdapter(ObjectAdapter(WorkflowDefinitionsSerializer.INSTANCE as Adapter<WorkflowDefinitionsResult>, false))
		@JvmField
		val sharedRootField:CompiledField

		/**
		 * Runs once, when the companion is first used. It builds the root field named "data" on
		 * the query root type, with no conditions and no arguments, and with the selections taken
		 * from WorkflowQueryFields.rootFields.
		 */
		init {
			val queryType:ObjectType = SchemaTypes.queryRoot
			val firstEmpty:List<CompiledCondition> = emptyList()
			val secondEmpty:List<CompiledArgument> = emptyList()
			emptyList<Any>()
			val selections:List<CompiledSelection> = WorkflowQueryFields.rootFields as List<CompiledSelection>
			sharedRootField = OperationDefinition("data", queryType, null, firstEmpty, secondEmpty, selections)
		}
	}
    override fun adapter():Adapter<WorkflowDefinitionsResult> {
        return sharedAdapter
    }

    /**
     * Variable names and types here must match those written by serializeVariables.
     */
    override fun document():String {
        // The PageInfo fragment is spread inside pageInfo and defined after the operation in this
        // same string, so the operation and its fragment are sent as one document.
        return "query CallFlows(\$last: Int, \$before: String, \$first: Int, \$after: String, \$filter: WorkflowDefinitionFilterInput) { workflowDefinitions(last: \$last, before: \$before, first: \$first, after: \$after, filter: \$filter) { pageInfo { __typename ...PageInfo } nodes { id name emoji enabled createdAt updatedAt scheduledToEnableAt } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"
    }

    // Only variables that were explicitly provided are written
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        val lastValue = last
        // Optional.Absent skips the variable entirely, while Optional.Present(null) writes the
        // name followed by a JSON null, which lets GraphQL tell an omitted variable from an
        // explicit null; writer.name expects the caller to have already opened the JSON object.
        if(lastValue is Optional.Present) {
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
            // MultiModeHandler.INSTANCE's TagFilter writer (mode 16) writes another version's
            // fields (enabled, entityIds, internalTags, userTags), not the systemTag, names and includeSystemTags the
            // callers set, so the input is written as given.
            val value:Any? = filterValue.value
            // A filter that is present but null is written as an explicit JSON null rather than
            // left out.
            if(value == null) {
				writer.nullValue()
			} else {
				// A TagFilter is first turned into a map by toJsonMap; any other value is handed
				// to AnyAdapter unchanged.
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

    /**
     * Folds the five Optionals in declaration order with a factor of 31, giving ((((last*31 +
     * before)*31 + first)*31 + after)*31 + filter) over their hash codes, the same five values
     * that equals compares.
     */
    override fun hashCode():Int {
        val lastHash:Int = this.last.hashCode() * 31
        val beforeHash:Int = (before.hashCode() + lastHash) * 31
        val firstHash:Int = (first.hashCode() + beforeHash) * 31
        val afterHash:Int = (after.hashCode() + firstHash) * 31
        return filter.hashCode() + afterHash
    }

    /**
     * Returns a fixed string that is not computed from document() at runtime, so editing the query
     * text leaves this value unchanged.
     */
    override fun id():String {
        return "98325897442128546013c8b3507f1b4b10bee719f571aa4e9755a1ad8185e4cd"
    }

    override fun name():String {
        return "CallFlows"
    }

    /**
     * Appends the Optional wrappers themselves, so each value shows up inside its Optional's own
     * text form.
     */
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
