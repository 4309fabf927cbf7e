/*
 * Pairs a URL with its link preview, which may be null.
 */
package unnamed

data class UrlPreviewResult(
    val url: String,
    val preview: LinkPreview?,
) {
    override fun toString(): String = "Result(url=$url, preview=$preview)"
}
