package unnamed

import com.telmelia.logging.logger.LogLevel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object TemplateOptionListConverter {
  /** The options as the JSON list that [parseTemplateOptions] reads back. */
  fun encodeTemplateOptions(options: List<TemplateOption3>): String =
      Json.encodeToString(ListSerializer(TemplateOption3.serializer()), options)

  /** The options column as the Template insert adapter binds it: no options are stored as an empty list. */
  fun convert(options: List<TemplateOption3>?): String = encodeTemplateOptions(options.orEmpty())

  fun parseTemplateOptions(value: String?): List<TemplateOption3> {
    // Null, blank or the literal text null give an empty list without parsing.
    if (value.isNullOrBlank() || value == "null") return listOf()

    val logLevel = LogLevel.WARNING
    // A timeout counts as a parse failure; any other cancellation is rethrown.
    val result =
        try {
          Result.success(
              Json { ignoreUnknownKeys = true }
                  .decodeFromString(ListSerializer(TemplateOption3.serializer()), value))
        } catch (e: TimeoutCancellationException) {
          AppLogger.logCancellation(e)
          Result.failure(e)
        } catch (e: CancellationException) {
          AppLogger.logCancellation(e)
          throw e
        } catch (e: Throwable) {
          AppLogger.log(throwable = e, level = logLevel)
          Result.failure(e)
        }
    // Every failure, timeouts included, is logged with the raw input.
    result.onFailure { AppLogger.logError("TemplateOptionListConverter error parsing: $value", it) }

    // Callers get an empty list on failure.
    return result.getOrElse { listOf() }
  }
}
