package unnamed

import android.net.Uri

/**
 * Equality covers brandLogo alone, and hashCode is brandLogo's hash times 31.
 */
internal data class BrandConfiguration(
    val brandLogo: Uri
) {
    // The brand color is always null.
    override fun hashCode(): Int = brandLogo.hashCode() * 31

    override fun toString(): String = "Configuration(brandLogo=$brandLogo, brandColor=null)"
}
