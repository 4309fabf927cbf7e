/*
 * Converts MarkAllAlertsAsOpened response data to AlertMarkAllAsOpenedData and back. The single
 * alertMarkAllAsOpened field goes through resultAdapter, which buffers the nested object and lets
 * AlertUnexpectedErrorAdapter read its fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the Data of MarkAllAlertsAsOpened: the one required alertMarkAllAsOpened
 * object, whose fields AlertUnexpectedErrorAdapter reads.
 */
object AlertMarkAllAsOpenedDataAdapter : Adapter<AlertMarkAllAsOpenedData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("alertMarkAllAsOpened")

    @Suppress("UNCHECKED_CAST")
    private val resultAdapter: Adapter<AlertMarkAsOpened> =
        ObjectAdapter(AlertUnexpectedErrorAdapter.INSTANCE as Adapter<AlertMarkAsOpened>, true)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertMarkAllAsOpenedData {
        var result: AlertMarkAsOpened? = null
        // The loop runs until selectName finds no more known names. If the data object has no
        // alertMarkAllAsOpened, result stays null and missingField throws instead of building the
        // data.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            result = resultAdapter.fromJson(reader, customScalarAdapters)
        }
        return AlertMarkAllAsOpenedData(result ?: missingField(reader, "alertMarkAllAsOpened"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertMarkAllAsOpenedData) {
        // Only the name is written here; resultAdapter writes the object's braces around
        // AlertUnexpectedErrorAdapter's fields.
        writer.name("alertMarkAllAsOpened")
        resultAdapter.toJson(writer, customScalarAdapters, value.alertMarkAllAsOpened)
    }
}
