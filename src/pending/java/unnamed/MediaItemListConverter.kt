package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

object MediaItemListConverter {
    @JvmStatic
    fun encodeList(list: List<MediaItem3>?): String? {
        // A null list encodes as "[]" rather than "null", so it round-trips to an empty list.
        if (list != null) {
            return Json(builderAction = JsonBuilderAction(26)).encodeToString(
                ListSerializer(MediaItem3.serializer()),
                list
            )
        }
        return Json(builderAction = JsonBuilderAction(27)).encodeToString(
            ListSerializer(MediaItem3.serializer()),
            emptyList()
        )
    }

    @JvmStatic
    fun decodeList(json: String?): List<MediaItem3> {
        // Null, blank and the literal "null" all mean an empty list, without parsing.
        if (json.isNullOrBlank() || json == "null") {
            return emptyList()
        }
        val level = LogLevel.WARNING
        val result: Result<List<MediaItem3>> = try {
            Result.success(
                Json(builderAction = JsonBuilderAction(25)).decodeFromString(
                    ListSerializer(MediaItem3.serializer()),
                    json
                )
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so this catch must come
            // first. A timeout yields an empty list instead of being rethrown.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            // Other cancellation is rethrown so coroutine cancellation still propagates.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = level)
            Result.failure(e)
        }

        // Any parse failure also logs the raw input. The caller then gets an empty list.
        result.exceptionOrNull()?.let { t ->
            AppLogger.error("MediaItemListConverter error parsing: $json", t)
        }

        val list = result.getOrNull() ?: return emptyList()

        return list
    }
}
