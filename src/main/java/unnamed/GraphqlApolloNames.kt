package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny

/*
 * Names under which the generated Apollo code calls Apollo 4's own members (R8 merged or renamed
 * them): each forwards to the Apollo member it stands for.
 */

/**
 * Apollo's compiled field (`CompiledField.Builder`), under the names the Kotlin operations build
 * their root field by.
 */
fun OperationDefinition(
    name: String,
    type: CompiledType,
    alias: String?,
    condition: List<CompiledCondition>,
    arguments: List<CompiledArgument>,
    selections: List<CompiledSelection>,
): CompiledField = CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments).selections(selections).build()

/** As [OperationDefinition]. */
fun OperationField(
    name: String,
    type: CompiledType,
    alias: String?,
    condition: List<CompiledCondition>,
    arguments: List<CompiledArgument>,
    selections: List<CompiledSelection>,
): CompiledField = OperationDefinition(name, type, alias, condition, arguments, selections)

/** As [OperationDefinition]. */
fun ResponseField(
    name: String,
    type: CompiledType,
    alias: String?,
    condition: List<CompiledCondition>,
    arguments: List<CompiledArgument>,
    selections: List<CompiledSelection>,
): CompiledField = OperationDefinition(name, type, alias, condition, arguments, selections)

/** The operation's data adapter, wrapped so a field that errored is read as the GraphQL error. */
typealias ResponseAdapter<T> = ErrorAwareAdapter<T>

/** Apollo's `JsonWriter.writeAny`. */
object JsonWriters {
    @JvmStatic
    fun writeAny(writer: JsonWriter, value: Any?) = writer.writeAny(value)
}

/**
 * Apollo's type-condition check of a fragment (`possibleTypes`, `evaluate`). The merged class is also the base of
 * the contact field kinds (`EmailType("email")`, `PhoneNumberKey("phone-number")`, `TextType("string")`), which
 * hand it their key.
 */
abstract class FieldType3(private val key: String) {
    companion object {
        @JvmStatic
        fun createStringSet(vararg typenames: String): BooleanExpression<BPossibleTypes> =
            possibleTypes(*typenames)

        /** True when the fragment applies to [typename] under the operation's false variables. */
        @JvmStatic
        fun shouldAllow(
            expression: BooleanExpression<BTerm>,
            falseVariables: Set<String>?,
            typename: String,
            deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
        ): Boolean = expression.evaluate(falseVariables, typename, deferredFragmentIdentifiers, null)
    }
}

/**
 * As [FieldType3], under the other merged name the Java adapters call; the merged class is also the base
 * of the singleton states that extend it (`CancelledState`, `FailedState2`, `NoAnswer`, `UnknownValue`).
 */
abstract class AppUtils2 {
    companion object {
        @JvmStatic
        fun createStringSet(vararg typenames: String): BooleanExpression<BPossibleTypes> =
            possibleTypes(*typenames)

        @JvmStatic
        fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> =
            com.apollographql.apollo.api.possibleTypes(*typenames)

        @JvmStatic
        fun shouldAllow(
            expression: BooleanExpression<BTerm>,
            falseVariables: Set<String>?,
            typename: String,
            deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
        ): Boolean = expression.evaluate(falseVariables, typename, deferredFragmentIdentifiers, null)

        @JvmStatic
        fun typeCondition(vararg typenames: String): BooleanExpression<BPossibleTypes> = createStringSet(*typenames)

        @JvmStatic
        fun typeSet(vararg typenames: String): BooleanExpression<BPossibleTypes> = createStringSet(*typenames)

        @JvmStatic
        fun matches(
            expression: BooleanExpression<BTerm>,
            falseVariables: Set<String>?,
            typename: String,
            deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
        ): Boolean = shouldAllow(expression, falseVariables, typename, deferredFragmentIdentifiers)
    }
}

/** The generated code's failures of a missing `__typename`, a DAO lookup with no mapping and the like. */
object CoroutineErrors {
    @JvmStatic
    fun throwIllegalStateMessage(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}

/** The call's responses as a flow (`ApolloCall.toFlow`), for callers that name it as a function. */
fun <D : Operation.Data> toFlow(call: ApolloCall<D>): Flow<ApolloResponse<D>> = call.toFlow()
