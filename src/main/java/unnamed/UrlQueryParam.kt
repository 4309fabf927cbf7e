/*
 * Renders a key/value pair as one query fragment, with both parts UTF-8 form-encoded.
 */
package unnamed

import java.net.URLEncoder

internal data class UrlQueryParam(val key: String, val value: String) {
    override fun toString(): String {
        val keyParam = URLEncoder.encode(key, Charsets.UTF_8.name())
        val valueParam = URLEncoder.encode(value, Charsets.UTF_8.name())
        // Example: key "a b" and value "x&y" give "a+b=x%26y".
        return "$keyParam=$valueParam"
    }
}
