package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the fields of [SearchFacetInput] (the queries' ObjectAdapter opens and closes the object around them):
 * searchText, then limit, each only when present, as the tag facet input's writer (MultiModeHandler's mode 5)
 * writes the same optional fields. An input is never read.
 */
object SearchFacetInputAdapter : Adapter<SearchFacetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFacetInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFacetInput) {
        val searchText = value.searchText
        if (searchText is Optional.Present) {
            writer.name("searchText")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, searchText)
        }
        val limit = value.limit
        if (limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, limit)
        }
    }
}
