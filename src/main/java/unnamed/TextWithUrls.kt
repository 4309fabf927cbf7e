/*
 * Pairs a text string with a mutable ArrayList of URL strings.
 */
package unnamed

internal data class TextWithUrls(
    val text: String,
    val urls: ArrayList<String>,
)
