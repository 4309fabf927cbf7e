package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The adapter of the schema's `DateTime` scalar: an ISO-8601 string on the wire, a [Instant] in the
 * response models (read and written through [InstantFormatter]).
 */
@OptIn(ExperimentalTime::class)
object InstantAdapter : Adapter<Instant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant =
        InstantFormatter.parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
        writer.value(InstantFormatter.format(value))
    }
}
