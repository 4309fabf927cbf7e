/*
 * Bundles, for one item id, a resource helper, a background shape, an attachment info source and
 * the contact, file, visual-media and long-click callbacks. toString, equals and hashCode are
 * written out by hand over all eight properties in declaration order, matching what a data class
 * would generate.
 */
package unnamed

import android.view.View
import com.telmelia.feature.file.AttachmentInfoProvider

class MediaMappingResources(
        val itemId: String,
        val resourceProvider: ResourceHelper,
        val backgroundShape: Shape = roundedCornerShape(9.0f),
        val attachmentInfoProvider: AttachmentInfoProvider,
        val onContactClick: ((OpenPhoneContact?) -> Unit)?,
        val onFileClick: ((OpenPhoneFile?) -> Unit)?,
        val onVisualMediaClick: (OpenPhoneFile, View) -> Unit,
        val onLongClick: ((OpenPhoneFile) -> Unit)? = null
) {
    /**
     * Prints properties in declaration order; callbacks appear as whatever their own toString
     * returns.
     */
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("MediaMappingResources")
        sb.append("(itemId=").append(itemId).append(", ")
        sb.append("resourceProvider=").append(resourceProvider).append(", ")
        sb.append("backgroundShape=").append(backgroundShape).append(", ")
        sb.append("attachmentInfoProvider=").append(attachmentInfoProvider).append(", ")
        sb.append("onContactClick=").append(onContactClick).append(", ")
        sb.append("onFileClick=").append(onFileClick).append(", ")
        sb.append("onVisualMediaClick=").append(onVisualMediaClick).append(", ")
        sb.append("onLongClick=").append(onLongClick).append(")")
        return sb.toString()
    }

    /**
     * Requires the exact same class, then compares all eight properties with ==. Callbacks compare
     * by their own equals, which for lambda objects is usually identity, so instances built with
     * separately created lambdas are unequal even when the lambdas behave alike.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that: MediaMappingResources = other as MediaMappingResources
        return (itemId == that.itemId) &&
                (resourceProvider == that.resourceProvider) &&
                (backgroundShape == that.backgroundShape) &&
                (attachmentInfoProvider == that.attachmentInfoProvider) &&
                (onContactClick == that.onContactClick) &&
                (onFileClick == that.onFileClick) &&
                (onVisualMediaClick == that.onVisualMediaClick) &&
                (onLongClick == that.onLongClick)
    }

    /**
     * Folds properties in the same order as equals, as result = 31 * result + hash, with Int
     * overflow wrapping; e.g. hashes 1 for itemId and 2 for resourceProvider give 31 * 1 + 2 = 33
     * before the shape is folded in.
     */
    public override fun hashCode(): Int {
        var result: Int = itemId.hashCode()
        result = (31 * result) + (resourceProvider?.hashCode() ?: 0)
        result = (31 * result) + (backgroundShape?.hashCode() ?: 0)
        result = (31 * result) + (attachmentInfoProvider?.hashCode() ?: 0)
        result = (31 * result) + (onContactClick?.hashCode() ?: 0)
        result = (31 * result) + (onFileClick?.hashCode() ?: 0)
        result = (31 * result) + (onVisualMediaClick?.hashCode() ?: 0)
        result = (31 * result) + (onLongClick?.hashCode() ?: 0)
        return result
    }
}
