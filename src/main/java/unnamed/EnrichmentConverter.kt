package unnamed

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.enrichment.Enrichment
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

/**
 * The `enrichment` column of activities and notes: the [Enrichment] (tagged ids, replacement
 * tokens) as JSON text.
 */
object EnrichmentConverter {
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    /** Null, blank or "null" text, and text that does not parse (logged), read as no enrichment. */
    @JvmStatic
    fun parse(text: String?): Enrichment? {
        if (text.isNullOrBlank() || text == "null") return null
        return try {
            json.decodeFromString(Enrichment.serializer(), text)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            AppLogger.log("EnrichmentConverter error parsing: $text", cause, level = LogLevel.WARNING)
            null
        }
    }

    /** No enrichment is stored as NULL. */
    @JvmStatic
    fun encode(value: Enrichment?): String? =
        value?.let { json.encodeToString(Enrichment.serializer(), it) }
}
