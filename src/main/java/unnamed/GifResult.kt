/*
 * Holds the URL of a single GIF result as a value type.
 */
package unnamed

data class GifResult(
  val url: String,
)
