package unnamed

import android.net.Uri
import androidx.core.net.toUri

/** Parses a file's link as the file manager does (String.toUri). */
class UriParser {
    fun parse(url: String): Uri = url.toUri()
}

/** A parsed link that names a place to open: present and with a scheme ("https", "content", ...). */
fun Uri?.isValid(): Boolean = this != null && !scheme.isNullOrEmpty()
