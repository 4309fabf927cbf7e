/*
 * Converts availability hours between JSON text and AvailabilityHoursEntity. Parsing logs and
 * swallows decode failures and returns null, while encoding turns null into an empty string.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json

internal object AvailabilityHoursConverter {

    @JvmStatic
    fun parse(jsonString: String?): AvailabilityHoursEntity? =
        if (jsonString?.isNotBlank() == true && jsonString != "null") {
            val level = LogLevel.WARNING
            val result: Result<AvailabilityHoursEntity> =
                try {
                    // coerceInputValues makes the decoder use property defaults for nulls in
                    // non-nullable fields and for unknown enum values.
                    Result.success(
                        Json { coerceInputValues = true }.decodeFromString<AvailabilityHoursEntity>(jsonString)
                    )
                } catch (cause: TimeoutCancellationException) {
                    AppLogger.logCancellation(cause)
                    Result.failure(cause)
                } catch (cause: CancellationException) {
                    AppLogger.logCancellation(cause)
                    throw cause
                } catch (cause: Throwable) {
                    AppLogger.log(throwable = cause, level = level)
                    Result.failure(cause)
                }
            result
                .onFailure { cause ->
                    AppLogger.e("AvailabilityHoursConverter error parsing: $jsonString", cause)
                }
                .getOrNull()
        } else {
            null
        }

    /**
     * explicitNulls = false leaves null properties out of the output; a null entity encodes to "",
     * which parse reads back as null.
     */
    fun encode(value: AvailabilityHoursEntity?): String =
        value
            ?.let { scheduleHours ->
                Json { explicitNulls = false }.encodeToString(AvailabilityHoursEntity.serializer(), scheduleHours)
            }.orEmpty()
}
