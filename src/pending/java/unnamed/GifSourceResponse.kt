package unnamed

import kotlinx.serialization.Serializable

/** Response from the GIF source. */
@Serializable
data class GifSourceResponse(
  val results: List<GifSourceResult>
)
