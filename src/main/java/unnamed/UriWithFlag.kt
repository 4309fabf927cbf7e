/*
 * Pairs a Uri with a boolean flag, with equality and hashing over both values.
 */
package unnamed

import android.net.Uri

class UriWithFlag(val uri: Uri, val flag: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (javaClass != other?.javaClass) return false

        other as UriWithFlag

        if (uri != other.uri) return false
        return flag == other.flag
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }
}
