package unnamed

import com.telmelia.logging.logger.event.AnalyticsEvent
import io.ktor.http.HttpMethod

/**
 * A failed request's method, status code, URL and error body. As a log block it adds them to the
 * entry as the attributes "method", "code", "url" and "errorBody".
 */
data class HttpErrorDetails(
    val method: HttpMethod,
    val code: Int,
    val url: String,
    val errorBody: String,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.put("method", method.value)
        event.put("code", code.toString())
        event.put("url", url)
        event.put("errorBody", errorBody)
    }
}
