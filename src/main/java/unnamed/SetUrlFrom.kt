package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points [builder] at the endpoint [baseUrl] + [path] + [key], joined as plain strings, as the
 * services' other endpoints are (callers pass the key already URL-path encoded).
 */
internal fun setUrlFrom(baseUrl: String, path: String, key: String, builder: URLBuilder) {
    builder.takeFrom(baseUrl + path + key)
}
