/*
 * Value holder for a GIF's id, preview URL, full URL and content description.
 */
package unnamed

data class GifItem2(
    val id: String,
    val previewUrl: String,
    val url: String,
    val contentDescription: String,
) {
    /**
     * The printed label is GifItem, not GifItem2.
     */
    override fun toString(): String =
        "GifItem(id=$id, previewUrl=$previewUrl, url=$url, contentDescription=$contentDescription)"
}
