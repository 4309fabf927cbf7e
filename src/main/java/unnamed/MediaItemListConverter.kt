/*
 * Converts lists of MediaItem to and from JSON text using one shared lenient Json instance.
 * Encoding turns a null list into an empty JSON array. Decoding gives an empty list for blank
 * input, the literal null, or text that fails to parse, and it logs each such parse failure.
 */
package unnamed

import com.telmelia.data.MediaItem
import com.telmelia.logging.logger.LogLevel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

object MediaItemListConverter {
    /** Lenient: unknown keys are skipped and null properties left out when encoding. */
    private val json = Json {
        ignoreUnknownKeys = true
        // A null or unknown enum value for a property that has a default takes that default
        // instead of failing.
        coerceInputValues = true
        explicitNulls = false
        isLenient = true
    }

    @JvmStatic
    fun encodeList(list: List<MediaItem>?): String? {
        if (list != null) {
            return json.encodeToString(
                ListSerializer(MediaItem.serializer()),
                list
            )
        }
        // A null list encodes the same as an empty one, as "[]".
        return json.encodeToString(
            ListSerializer(MediaItem.serializer()),
            emptyList()
        )
    }

    @JvmStatic
    fun decodeList(json: String?): List<MediaItem> {
        // The literal text null is handled like blank input, so it returns an empty list without
        // calling the decoder.
        if (json.isNullOrBlank() || json == "null") {
            return emptyList()
        }
        val level = LogLevel.WARNING
        val result: Result<List<MediaItem>> = try {
            Result.success(
                this.json.decodeFromString(
                    ListSerializer(MediaItem.serializer()),
                    json
                )
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subtype of CancellationException, so this clause
            // must come first: timeouts end as an empty list, while other cancellations below are
            // rethrown.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = level)
            Result.failure(e)
        }

        // A failure is logged twice, once at WARNING with the throwable and once here as an error
        // that includes the raw input text.
        result.exceptionOrNull()?.let { t ->
            AppLogger.error("MediaItemListConverter error parsing: $json", t)
        }

        val list = result.getOrNull() ?: return emptyList()

        return list
    }
}
