/*
 * Describes a file reachable by a Uri, with an optional display name and MIME type; the three
 * values are plain Java fields and all take part in equality and hashing.
 */
package unnamed

import android.net.Uri

class RemoteFile(
  @JvmField
  val uri: Uri,
  @JvmField
  val name: String?,
  @JvmField
  val mimeType: String?
) {
  override fun equals(other: Any?): Boolean = this === other || other is RemoteFile &&
              uri == other.uri &&
              name == other.name &&
              mimeType == other.mimeType

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (mimeType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "RemoteFile(" +
    "uri=$uri, " +
    "name=$name, " +
    "mimeType=$mimeType" +
    ")"
}
