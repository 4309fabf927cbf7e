/*
 * Holds one HTTP request's URL, method, headers, optional body, compression flag and timeouts,
 * which default to 15 and 20 seconds.
 */
package unnamed

import com.amplitude.core.utilities.http.HttpClient.Request.Method

data class HttpRequest2(
    val url: String,
    val method: Method,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
    val compressBody: Boolean = false,
    val connectTimeoutMs: Int = 15_000,
    val readTimeoutMs: Int = 20_000
) {
    companion object {
        val defaultHeaders = mapOf("Content-Type" to "application/json; charset=utf-8", "Accept" to "application/json")
    }
}
