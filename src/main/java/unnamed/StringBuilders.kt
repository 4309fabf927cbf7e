package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared helpers of the program's compiled lambdas.
 */
object StringBuilders {

    /**
     * The program's common settings of a kotlinx [JsonBuilder]. Every caller passes
     * (true, true, false, true): unknown keys are skipped, default values are written, null
     * properties are left out of the output, and a null or unknown value of a property with a
     * default falls back to that default. Callers turn lenient parsing on afterwards.
     */
    @JvmStatic
    fun configure(
        builder: JsonBuilder,
        ignoreUnknownKeys: Boolean,
        encodeDefaults: Boolean,
        explicitNulls: Boolean,
        coerceInputValues: Boolean,
    ) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.encodeDefaults = encodeDefaults
        builder.explicitNulls = explicitNulls
        builder.coerceInputValues = coerceInputValues
    }

    /** The same settings as [configure], under the name other lambdas call. */
    @JvmStatic
    fun configureJson(
        builder: JsonBuilder,
        ignoreUnknownKeys: Boolean,
        encodeDefaults: Boolean,
        explicitNulls: Boolean,
        coerceInputValues: Boolean,
    ) = configure(builder, ignoreUnknownKeys, encodeDefaults, explicitNulls, coerceInputValues)

    /**
     * A compiled field's arguments where the generated code passes the field's own selections:
     * Apollo's `CompiledField.Builder` builds a field with no arguments unless given some.
     */
    @JvmStatic
    fun fieldSelections(selections: List<*>): List<CompiledArgument> = emptyList()

    /**
     * A compiled fragment's conditions where the generated code passes its type set and
     * selections: Apollo's `CompiledFragment.Builder` builds a fragment with no conditions.
     */
    @JvmStatic
    fun fragmentSelections(possibleTypes: Set<*>, selections: List<*>): List<CompiledCondition> = emptyList()

    /** A compiled field's conditions where the generated code passes the field's type: none, as [fragmentSelections]. */
    @JvmStatic
    fun fieldSelections(type: CompiledType): List<CompiledCondition> = emptyList()

    /*
     * Apollo's `adapter.fromJson(reader, customScalarAdapters)`, under the names the generated
     * adapters call it by.
     */
    @JvmStatic
    fun <T> readValue(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> fromJson(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> readObject(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> readWith(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> readNullable(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> readNested(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> readRequired(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> readValueWith(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> readNonNull(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    /** A compiled fragment's conditions (none), as [fragmentSelections]. */
    @JvmStatic
    fun wrapInList(possibleTypes: Set<*>, selections: List<*>): List<CompiledCondition> = emptyList()

    /** [prefix], [first], [middle], [second] and [suffix] joined, as TaggedLogger's process tag. */
    @JvmStatic
    fun concatWithInts(prefix: String, first: Int, second: Int, middle: String, suffix: String): String =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
}
