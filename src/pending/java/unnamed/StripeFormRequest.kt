/*
 * Computes the URL-encoded form string once at construction and uses it two ways: writeBody sends
 * it as UTF-8 bytes, and getUrl can fold it into the query. init builds headers through
 * RequestHeadersFactory, and the fixed form Content-Type map is also exposed as postHeaders.
 * Equality covers the six constructor values, not derived fields.
 */
package unnamed

import com.stripe.android.core.exception.InvalidRequestException
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.StripeRequest
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import kotlin.text.Charsets

/**
 * Form-encoded request; for GET and DELETE the encoded params are appended to the URL as a query string.
 */
class StripeFormRequest(
    override val method: StripeRequest.Method,
    val baseUrl: String,
    val params: Map<String, Any?>?,
    val options: ApiRequest.Options,
    val apiVersion: String,
    val charset: String
) : StripeRequestBase() {

    /**
     * params pass through removeNullEntries and flattenMap. Each resulting key and value is turned
     * into a string, URL-encoded as UTF-8 and joined as k=v with &, so a value "x y" is sent as
     * x+y. Null params give an empty string.
     */
    val encodedBody: String = params
        ?.let { p -> removeNullEntries(p) }
        ?.let { p -> flattenMap(null, p) }
        ?.joinToString(separator = "&") { (k, v) ->
            "${URLEncoder.encode(k.toString(), Charsets.UTF_8.name())}=" +
                URLEncoder.encode(v.toString(), Charsets.UTF_8.name())
        }
        ?: ""

    val validStatusRange: IntRange

    override val headers: Map<String, String>

    override val postHeaders: Map<String, String>

    /**
     * Headers are built once from options, the default locale, apiVersion and charset. The
     * content-type map is set on the factory before createHeaders runs.
     */
    init {
        val factory = RequestHeadersFactory({ options }, Locale.getDefault(), apiVersion, charset)
        val contentTypeHeaders = mapOf(
            "Content-Type" to "application/x-www-form-urlencoded; charset=${RequestDefaults.CHARSET}",
        )
        factory.postHeaders = contentTypeHeaders
        validStatusRange = HttpStatusRanges.VALID
        headers = factory.createHeaders()
        postHeaders = contentTypeHeaders
    }

    override val shouldCache: Boolean
        get() = false

    /**
     * The body is encoded in one piece, written, then flushed; the stream is not closed here.
     */
    override fun writeBody(outputStream: OutputStream) {
        val bytes = try {
            encodedBody.toByteArray(Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            throw InvalidRequestException(
                null, null, 0, e,
                "Unable to encode parameters to ${Charsets.UTF_8.name()}. " +
                        "Please contact support@stripe.com for assistance."
            )
        }
        outputStream.write(bytes)
        outputStream.flush()
    }

    /**
     * With encodedBody k=v, base a gives a?k=v and base a?x=1 gives a?x=1&k=v. An empty body is
     * dropped, which leaves baseUrl unchanged.
     */
    override fun getUrl(): String {
        return when (method) {
            StripeRequest.Method.GET,
            StripeRequest.Method.DELETE -> {
                // append body parameters to URL
                listOf(baseUrl, encodedBody.takeIf { it.isNotEmpty() })
                    .mapNotNull { it }
                    .joinToString(separator = if (baseUrl.contains("?")) "&" else "?")
            }

            else -> baseUrl
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (
                other is StripeFormRequest &&
                        method == other.method &&
                        baseUrl == other.baseUrl &&
                        params == other.params &&
                        options == other.options &&
                        apiVersion == other.apiVersion &&
                        charset == other.charset
                )
    }

    /**
     * Mixes the fields equals compares, in the same order, plus two constant slots, so equal
     * requests hash alike.
     */
    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        // slot of a field that is always null
        result = 31 * result
        result = 31 * result + apiVersion.hashCode()
        result = 31 * result + charset.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    /**
     * Only method and baseUrl appear here; params are left out.
     */
    override fun toString(): String {
        return "${method.c} $baseUrl"
    }
}
