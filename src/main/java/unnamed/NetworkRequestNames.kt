package unnamed

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.statement.HttpResponse

/** The decoded error body of a failed request ([ErrorCode]). */
typealias ApiErrorBody = ErrorCode

/** The JSON settings an error body is decoded with ([JsonConfigurator]). */
typealias JsonSetup = JsonConfigurator

/** Whether the response's status is one of [statusCodes]. */
fun HttpResponse.hasStatusIn(statusCodes: List<Int>): Boolean = isStatusIn(statusCodes)

/** The level a network error is logged at ([logLevelFor]). */
fun Throwable.toLogLevel(): LogLevel = logLevelFor(this)
