package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the fields of [SearchTagFacetInput] as the merged input adapter's mode 5 (MultiModeHandler) writes them (the
 * query's ObjectAdapter opens and closes the object around them): searchText when present, templateKey, then limit
 * when present. An input is never read.
 */
object SearchTagFacetInputAdapter : Adapter<SearchTagFacetInput> {
    /** The adapter, under the name ContactTagFacetQuery calls. */
    val instance: SearchTagFacetInputAdapter get() = this

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagFacetInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagFacetInput) {
        val searchText = value.searchText
        if (searchText is Optional.Present) {
            writer.name("searchText")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, searchText)
        }
        writer.name("templateKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.templateKey)
        val limit = value.limit
        if (limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, limit)
        }
    }
}
