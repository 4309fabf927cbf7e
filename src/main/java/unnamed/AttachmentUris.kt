package unnamed

import android.net.Uri
import android.webkit.URLUtil

/** Whether [uri] is a web address (http or https) rather than a local file. */
fun isNetworkUri(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"

/**
 * Network URIs get a name guessed from the URL alone, with no content disposition or MIME type.
 * Any other URI uses the name of file, or an empty string when file is null.
 */
fun LocalAttachment.getFileName(): String {
    return if (isNetworkUri(Uri.parse(this.uri))) {
        URLUtil.guessFileName(this.uri, null, null)
    } else {
        this.file?.name ?: ""
    }
}
