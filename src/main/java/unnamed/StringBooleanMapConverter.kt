package unnamed

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object StringBooleanMapConverter {
    /**
     * Parses a String containing JSON data into a Map<String, Boolean>.
     * @param stringBooleanMapWrapperString The input String containing JSON data.
     * @return A Map<String, Boolean> representing the parsed data, or an empty map if the input is null, blank, "null" or cannot be parsed.
     */
    fun parseStringBooleanMap(stringBooleanMapWrapperString: String?): Map<String, Boolean> {
        // Check for null, blank, or the literal string "null".
        if (stringBooleanMapWrapperString.isNullOrBlank() || stringBooleanMapWrapperString == "null") {
            // The literal "null" counts as absent, because decoding it into a non-null map would
            // fail.
            return emptyMap()
        }
        val result: Result<Map<String, Boolean>> = try {
            val json = Json { ignoreUnknownKeys = true; isLenient = true }
            // Deserialize the JSON string into a native Map<String, Boolean>
            Result.success(json.decodeFromString<Map<String, Boolean>>(stringBooleanMapWrapperString))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so coroutine cancellation still works.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Logged here as a warning and again below as an error, then the caller gets an empty
            // map.
            AppLogger.log(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
        return result
            .onFailure { e ->
                AppLogger.logError(
                    "StringBooleanMapConverter error parsing: $stringBooleanMapWrapperString",
                    e
                )
            }
            .getOrDefault(emptyMap())
    }

    /**
     * Encodes a Map<String, Boolean> into a JSON string.
     * @param stringBooleanMap The map to encode.
     * @return A JSON string representing the map, or an empty string if the input is null.
     */
    fun encodeStringBooleanMap(stringBooleanMap: Map<String, Boolean>?): String {
        // An empty string round-trips, because parse maps a blank input back to an empty map.
        if (stringBooleanMap == null) return ""
        val json = Json { ignoreUnknownKeys = true; isLenient = true }
        val serializer = MapSerializer(String.serializer(), Boolean.serializer())
        return json.encodeToString(serializer, stringBooleanMap)
    }
}
