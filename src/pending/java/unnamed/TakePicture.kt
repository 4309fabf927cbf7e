/*
 * Activity request that carries a single Uri. Equality, hash and string form all derive from that
 * Uri alone.
 */
package unnamed

import android.net.Uri

class TakePicture(@JvmField val uri: Uri) : ActivityRequest {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TakePicture) return false

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return "TakePicture(uri=$uri)"
    }
}
