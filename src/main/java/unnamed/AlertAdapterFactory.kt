/*
 * Reads and writes the MarkAllAlertsAsUnopenedMutation data. fromJson passes the
 * alertMarkAllAsUnopened value to resultAdapter and fails if that field never appeared. toJson
 * writes that one name and its value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** The data adapter of MarkAllAlertsAsUnopenedMutation, in the way of AlertMarkAllAsOpenedDataAdapter. */
object AlertAdapterFactory : Adapter<AlertMarkAllAsUnopenedData> {
    @JvmField
    val instance = this

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("alertMarkAllAsUnopened")

    /**
     * The true flag has ObjectAdapter buffer the nested object before AlertErrorAdapter reads it,
     * so that adapter can rewind within it.
     */
    @Suppress("UNCHECKED_CAST")
    private val resultAdapter: Adapter<AlertDeleteAll> = ObjectAdapter(AlertErrorAdapter.INSTANCE as Adapter<AlertDeleteAll>, true)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertMarkAllAsUnopenedData {
        var result: AlertDeleteAll? = null
        // selectName skips names that are not in RESPONSE_NAMES and returns -1 at the end of the
        // object; if the field appears twice, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            result = resultAdapter.fromJson(reader, customScalarAdapters)
        }
        return AlertMarkAllAsUnopenedData(result ?: missingField(reader, "alertMarkAllAsUnopened"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertMarkAllAsUnopenedData) {
        writer.name("alertMarkAllAsUnopened")
        resultAdapter.toJson(writer, customScalarAdapters, value.alertMarkAllAsUnopened)
    }
}
