/*
 * Builds a link preview for a URL by fetching its HTML and reading meta tags and the page title.
 * `load` checks the scheme, host name and resolved addresses, then calls `fetchHead`. `fetchHead`
 * follows redirects one request at a time and repeats the same checks on every redirect target and
 * on the URL that finally answers. It returns at most 64 KB of HTML text, which `load` scans with
 * regexes. `createObservable` wraps `load` in a flow that emits a single result.
 */
package com.telmelia.featurev2.messagecomposer.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.utils.io.readAvailable
import java.net.Inet6Address
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import unnamed.LinkPreview
import unnamed.OperationContext
import unnamed.UrlPreviewResult
import unnamed.from

/**
 * Fetches HTML for a URL, parses Open Graph/standard meta tags, and returns a preview.
 * Best-effort, no JS execution.
 */
internal class LoadLinkMetadata(
    private val httpClient: HttpClient,
    context: OperationContext,
) : QueryOperation<String, UrlPreviewResult>(
    context = context,
    toFeatureError = FeatureError.Companion::from,
) {

    override val logTag: String = "LoadLinkMetadata"

    /**
     * Emits exactly one value; when `load` returns null, the result still carries the request URL
     * with a null preview.
     */
    override suspend fun createObservable(request: String): Flow<UrlPreviewResult?> = flow {
        emit(UrlPreviewResult(url = request, preview = load(request)))
    }

    // Redirects are followed in fetchHead, so each target's host is checked before it is asked.
    private val noRedirectClient by lazy { httpClient.config { followRedirects = false } }

    /**
     * Returns the decoded body, or null on any rejection. `redirects` counts the hops taken so
     * far. Once it reaches 20, a further 3xx response skips the redirect branch and fails
     * `isSuccess`, so the result is null.
     */
    private suspend fun fetchHead(url: String, redirects: Int = 0): String? {
        return noRedirectClient.prepareGet(url) {
            accept(ContentType.Text.Html)
            header(HttpHeaders.UserAgent, "LinkPreviewer (+https://preview.example)")
        }.execute { response ->
            if (response.status.value in 300..399 && redirects < MAX_REDIRECTS) {
                val next = response.headers[HttpHeaders.Location]
                    ?.let { runCatching { URLBuilder(response.call.request.url).takeFrom(it).build() }.getOrNull() }
                    ?: return@execute null
                if (next.protocol.name !in ALLOWED_PROTOCOLS || !isPublicHost(next.host.lowercase())) return@execute null
                if (resolvesToPrivateAddress(next.host)) return@execute null
                return@execute fetchHead(next.toString(), redirects + 1)
            }
            if (!response.status.isSuccess()) return@execute null

            // The URL that answered (redirects are followed above, one request each), checked again.
            val finalUrl = response.call.request.url
            if (finalUrl.protocol.name !in ALLOWED_PROTOCOLS) return@execute null
            if (!isPublicHost(finalUrl.host.lowercase())) return@execute null
            if (resolvesToPrivateAddress(finalUrl.host)) return@execute null

            // Only parse HTML responses for metadata.
            val contentType = response.contentType()
                ?.withoutParameters()
                ?: return@execute null
            if (!contentType.match(ContentType.Text.Html)) return@execute null

            // Read at most the first 64 KB of the body, chunk by chunk.
            val bytes = ByteArray(65_536)
            val channel = response.bodyAsChannel()
            var offset = 0
            while (offset < bytes.size) {
                // Each call writes at `offset` into the space left, so the total never exceeds
                // 65,536 bytes. A result of zero or less ends the loop.
                val read = channel.readAvailable(bytes, offset, bytes.size - offset)
                if (read <= 0) break
                offset += read
            }
            // The bytes are decoded as UTF-8, whatever charset the response declares.
            bytes.decodeToString(0, offset)
        }
    }

    /**
     * Returns null for an unparsable URL or one rejected by the checks. When the fetch fails or
     * yields nothing, returns a preview holding only the URL.
     */
    suspend fun load(rawUrl: String): LinkPreview? {
        val url = runCatching { Url(rawUrl) }.getOrNull() ?: return null
        if (url.protocol.name !in ALLOWED_PROTOCOLS) return null
        if (!isPublicHost(url.host.lowercase())) return null
        if (resolvesToPrivateAddress(url.host)) return null

        val seed = LinkPreview(url = rawUrl)
        val html = runCatching {
            fetchHead(rawUrl)
        }.onFailure {
            // Rethrows if the coroutine was cancelled, so cancellation is not turned into an empty
            // preview.
            currentCoroutineContext().ensureActive()
        }.getOrNull() ?: return seed

        // Keys come from `property`, else `name`, lowercased. `toMap` keeps the last value for a
        // repeated key, so reversing first lets the first tag win. For two `og:title` tags "A"
        // then "B", the map holds "A". A tag without `content` maps to null, and the `?:` chains
        // below then move on to the next key.
        val tags = META_TAG_REGEX.findAll(html)
            .mapNotNull { match ->
                val tag = match.value
                (findAttributeValue(tag, "property") ?: findAttributeValue(tag, "name"))
                    ?.lowercase()
                    ?.let { key -> key to findAttributeValue(tag, "content") }
            }
            .toList()
            .reversed()
            .toMap()

        // `og:url` serves only as the base for resolving the image; the returned preview keeps
        // `rawUrl`.
        val resolvedUrl = tags["og:url"] ?: rawUrl
        val title = (tags["og:title"] ?: tags["twitter:title"] ?: TITLE_REGEX.find(html)?.groupValues?.get(1))
            ?.let(::cleanHtmlText)
        val description = (tags["og:description"] ?: tags["twitter:description"] ?: tags["description"])
            ?.let(::cleanHtmlText)
        val imageUrl = (tags["og:image"] ?: tags["twitter:image"])
            ?.let(::cleanHtmlText)
            ?.let { raw ->
                runCatching { URLBuilder(resolvedUrl).takeFrom(raw).buildString() }.getOrNull()
            }
            ?.takeIf { raw -> runCatching { Url(raw).protocol.name in ALLOWED_PROTOCOLS }.getOrDefault(false) }

        return seed.copy(
            title = title,
            description = description,
            imageUrl = imageUrl,
        )
    }

    // Reject loopback / private / link-local addresses and local host names.
    private fun isPublicHost(host: String): Boolean {
        if (host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local")) return false
        val octets = host.split('.').mapNotNull(String::toIntOrNull)
        if (octets.size == 4 && host.all { it.isDigit() || it == '.' }) {
            val (a, b) = octets[0] to octets[1]
            if (a == 10 || a == 127 || a == 0) return false
            if (a == 172 && b in 16..31) return false
            if (a == 192 && b == 168) return false
            if (a == 169 && b == 254) return false
            return true
        }
        // Any other host name passes unless it contains '['.
        return !host.contains("[") // bare IPv6 literal — refuse outright
    }

    // Resolve the host and reject it if any address is loopback / private / link-local.
    private suspend fun resolvesToPrivateAddress(host: String): Boolean {
        // `getAllByName` blocks, so it runs on the IO dispatcher. A failed lookup returns false,
        // and the host is not rejected here.
        val addresses = withContext(Dispatchers.IO) {
            runCatching { InetAddress.getAllByName(host) }.getOrNull()
        } ?: return false
        // One matching address is enough to reject. The last test masks the first byte with 0xfe
        // to catch IPv6 unique-local fc00::/7.
        return addresses.any { address ->
            address.isAnyLocalAddress || address.isLoopbackAddress || address.isLinkLocalAddress ||
                address.isSiteLocalAddress || address.isMulticastAddress ||
                (address is Inet6Address && (address.address[0].toInt() and 0xfe) == 0xfc)
        }
    }

    /**
     * Uses the first attribute whose name matches, ignoring case. Group 3 holds a double-quoted
     * value and group 4 a single-quoted one, so `content='Hi'` yields "Hi". Unquoted values never
     * match.
     */
    private fun findAttributeValue(tag: String, wantedKey: String): String? {
        val match = ATTRIBUTE_REGEX.findAll(tag)
            .firstOrNull { it.groupValues[1].equals(wantedKey, ignoreCase = true) }
            ?: return null
        return match.groupValues[3].ifEmpty { match.groupValues[4] }
    }

    /**
     * `&amp;` is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<". The text is cut to
     * 300 characters, and blank text becomes null.
     */
    private fun cleanHtmlText(value: String): String? {
        return value
            .replace(WHITESPACE_REGEX, " ")
            .trim()
            .replace("&quot;", "\"")
            .replace("&#39;", "'")
            .replace("&apos;", "'")
            .replace("&nbsp;", " ")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
            .take(300)
            .takeIf { it.isNotBlank() }
    }

    private companion object {
        // Only these schemes are worth fetching / rendering.
        val ALLOWED_PROTOCOLS = setOf("http", "https")

        // The hops followed at most, as the client's own send limit (20) caps its redirects.
        const val MAX_REDIRECTS = 20

        /**
         * Matches each meta tag up to its first '>'.
         */
        val META_TAG_REGEX = Regex("<meta\\b[^>]*>", RegexOption.IGNORE_CASE)
        /**
         * `[\s\S]*?` spans newlines and stops at the first closing tag; group 1 is the title text.
         */
        val TITLE_REGEX = Regex("<title\\b[^>]*>([\\s\\S]*?)</title>", RegexOption.IGNORE_CASE)
        /**
         * Captures the attribute name, then either a double-quoted or a single-quoted value.
         */
        val ATTRIBUTE_REGEX = Regex("([a-zA-Z:_-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')")
        val WHITESPACE_REGEX = Regex("\\s+")
    }
}
