/*
 * Serializable media reference in which only url is required. The three-argument constructor sets
 * duration, transcript, length and id to null, and toString prints the name MediaItem.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MediaItem2(
  val url: String,
  val type: String? = null,
  val name: String? = null,
  val duration: Int? = null,
  val transcript: String? = null,
  val length: Long? = null,
  val id: String? = null,
) {
  constructor(url: String, type: String?, name: String?) : this(url, type, name, null, null, null, null)

  override fun toString(): String =
    "MediaItem(url=$url, type=$type, name=$name, duration=$duration, transcript=$transcript, length=$length, id=$id)"
}
