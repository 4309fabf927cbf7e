package unnamed

import android.content.res.Configuration

/**
 * kind 0 keys only android.resource URIs; any other kind keys by the raw uri.
 */
internal class ImageKeyer(
    private val kind: Int,
) : Keyer {
    override fun key(obj: Any, options: ImageLoadOptions): String? {
        return when (kind) {
            0 -> {
                val imageId = obj as NetworkUriFetcher
                // Other schemes get a null key from kind 0, meaning no key.
                if (imageId.scheme != "android.resource") null else {
                    // resources can differ between light and dark mode, so the night bits are part of the key
                    val uiMode = options
                        .context
                        .resources
                        .configuration
                        .uiMode
                        .and(Configuration.UI_MODE_NIGHT_MASK)
                    "$imageId:$uiMode"
                }
            }
            else -> (obj as NetworkUriFetcher).uri
        }
    }
}
