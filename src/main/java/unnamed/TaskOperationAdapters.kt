package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The response adapter of an operation whose generated data adapter stands nowhere in the tree:
 * the data is read as a JSON map and [read] builds the program's model from the fields the callers read; [write] gives the
 * model back in the shape it was read (the normalized cache writes it).
 */
internal class MapDataAdapter<D : Any>(
    private val read: (Map<String, Any?>) -> D,
    private val write: (D) -> Map<String, Any?>,
) : Adapter<D> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
        read(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
        AnyAdapter.toJson(writer, customScalarAdapters, write(value))
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(name: String): Map<String, Any?>? = this[name] as Map<String, Any?>?

/** This union member when it is of one of [typenames] (its `... on` branch), else null. */
internal fun Map<String, Any?>.on(vararg typenames: String): Map<String, Any?>? = takeIf { it["__typename"] in typenames }

/** The fields that have a value. */
internal fun fields(vararg pairs: Pair<String, Any?>): Map<String, Any?> = pairs.filter { it.second != null }.toMap()
