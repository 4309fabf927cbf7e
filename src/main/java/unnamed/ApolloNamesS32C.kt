package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.Optional

/*
 * Apollo 4's compiled-selection members under the names the generated selection holders call
 * them by (R8 merged them into shared helpers); each stands for the Apollo member it names.
 */
object ApolloNamesS32C {

    /**
     * A compiled field's or fragment's conditions where the generated code passes the field's type
     * or the fragment's type set: Apollo's `CompiledField.Builder`/`CompiledFragment.Builder` build
     * them with no conditions.
     */
    @JvmStatic
    fun conditions(possibleTypes: Set<*>): List<CompiledCondition> = emptyList()

    /** As [conditions], for a field's type. */
    @JvmStatic
    fun conditions(type: CompiledType): List<CompiledCondition> = emptyList()

    /** Apollo's `CompiledArgument.Builder(definition).value(value).build()`. */
    @JvmStatic
    fun argument(definition: CompiledArgumentDefinition, value: Optional<*>): CompiledArgument =
        CodeHelpers.wrapInList(definition, value, emptyList<Any>()).single()

    /** A compiled field's arguments (`CompiledField.Builder.arguments(listOf(...))`) beside its selections. */
    @JvmStatic
    fun arguments(arguments: Array<CompiledArgument>, selections: List<*>): List<CompiledArgument> = arguments.toList()
}
