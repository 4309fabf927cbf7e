/*
 * Converts a string list to and from JSON array text. Decoding returns an empty list for null,
 * blank or "null" input and for any parse failure, which is logged; only non-timeout cancellation
 * escapes. Encoding returns an empty string for a null list, and decoding that empty string gives
 * an empty list again.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json

object StringListConverter {
    fun decodeStringList(raw: String?): List<String> {
        if (raw.isNullOrBlank() || raw == "null") {
            return emptyList()
        }
        val level = LogLevel.WARNING
        // Cancellation is logged and rethrown; any other failure is logged and mapped to an empty list.
        val result: Result<List<String>> = try {
            Result.success(Json { ignoreUnknownKeys = false }.decodeFromString<List<String>>(string=raw))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = level)
            Result.failure(e)
        }
        return result.onFailure { e ->
            AppLogger.w(
                "StringListConverter error parsing: " + raw,
                e
            )
        }.getOrDefault(emptyList())
    }

    fun encodeStringList(raw: List<String>?): String {
        return if (raw != null) Json { ignoreUnknownKeys = false }.encodeToString<List<String>>(value=raw) else ""
    }
}
