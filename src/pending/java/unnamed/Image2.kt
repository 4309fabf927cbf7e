/*
 * An ImageSource over an optional Uri that reports the MIME type as title and the name as
 * subtitle.
 */
package unnamed

import android.net.Uri

data class Image2(
    private val uri: Uri?,
    val name: String,
    val mimeType: String?,
) : ImageSource() {

    override val title: String? get() = mimeType
    override val subtitle: String? get() = name
    override fun getUri(): Uri? = uri

    override fun toString(): String = "Image(uri=$uri, name=$name, mimeType=$mimeType)"
}
