/*
 * Navigation arguments for an image viewer: a required urls string and a position that defaults to
 * 0. fromBundle rebuilds them from a Bundle.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import kotlin.jvm.JvmStatic

data class ImageViewerArgs(val urls: String, val position: Int = 0) : NavArgs {
    override fun toString(): String = "ImageViewerFragmentArgs(urls=$urls, position=$position)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageViewerArgs {
            val argsBundle: Bundle = bundle
            var _urls: String
            var _position: Int
            // Set before any read so that stored values are unparcelled with this class's loader.
            argsBundle.setClassLoader(ImageViewerArgs::class.java.getClassLoader())
            if (argsBundle.containsKey("urls")) {
                _urls = argsBundle.getString("urls")
                    ?: throw IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.")
                if (argsBundle.containsKey("position")) {
                    _position = argsBundle.getInt("position")
                } else {
                    _position = 0
                }
                return ImageViewerArgs(_urls, _position)
            } else {
                throw IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
