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

/** [setUrlFrom] as a member of a helper holder, the form the account endpoints' URL block calls it in. */
internal object UrlJoin {
    fun setUrlFrom(baseUrl: String, path: String, key: String, builder: URLBuilder) =
        unnamed.setUrlFrom(baseUrl, path, key, builder)
}
