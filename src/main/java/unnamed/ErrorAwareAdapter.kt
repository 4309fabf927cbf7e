package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

/**
 * Apollo's error-aware wrapper (`Adapter.errorAware()`), under the name the generated adapters use.
 */
class ErrorAwareAdapter<T>(wrapped: Adapter<T>) : Adapter<T> by wrapped.errorAware() {
    /** [fromJson] under the names the generated adapters call. */
    @Throws(IOException::class)
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    @Throws(IOException::class)
    fun p(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    /** [toJson] under the names the generated adapters call. */
    @Throws(IOException::class)
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        toJson(writer, customScalarAdapters, value)

    @Throws(IOException::class)
    fun z(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        toJson(writer, customScalarAdapters, value)
}
