package support.ada.embed.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Stand-in for the Ada Embed SDK's AdaEmbedView (support.ada.embed, not served by the registry):
 * only the members the app calls, its parcelable Settings. The chat view itself is not rebuilt.
 * The fields' order and types are those the app passes and the SDK's parcel creator reads (five
 * strings, two maps, a flag, a number, a string); no file in the tree gives their names past handle
 * and the meta fields.
 */
class AdaEmbedView {
    @Parcelize
    data class Settings(
        val handle: String,
        val cluster: String,
        val language: String,
        val styles: String,
        val greeting: String,
        val metaFields: Map<String, @RawValue Any>,
        val sensitiveMetaFields: Map<String, @RawValue Any>,
        val openWebLinksInAndroid: Boolean,
        val timeoutMillis: Int,
        val deviceToken: String,
    ) : Parcelable
}
