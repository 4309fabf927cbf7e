/*
 * Describes a conversation navigation bar: title, optional subtitle, avatar, optional tap
 * callbacks and skeleton flags. The generated equals compares the seven properties, while hashCode
 * and toString are written by hand to also fold in a fixed skeleton-subtitle value.
 */
package unnamed

import androidx.compose.runtime.internal.a

data class ConversationNavigationBarConfiguration(
    val title: ko8,
    val subtitle: AnchoredPopupClient?,
    val avatar: a,
    val onTitleTap: (() -> Unit)?,
    val onCallTap: (() -> Unit)?,
    val showsSkeletonButton: Boolean,
    val isSkeleton: Boolean
) {
    // The subtitle skeleton is always shown, so it takes part as a constant true.
    override fun hashCode(): Int {
        // Each field is folded in with a multiply-by-31 step, and a null nullable field adds 0.
        // The constant term gives every instance the same contribution, so equal objects still
        // hash alike.
        var result = title.hashCode()
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + avatar.hashCode()
        result = result * 31 + (onTitleTap?.hashCode() ?: 0)
        result = result * 31 + (onCallTap?.hashCode() ?: 0)
        result = result * 31 + true.hashCode()
        result = result * 31 + showsSkeletonButton.hashCode()
        result = result * 31 + isSkeleton.hashCode()
        return result
    }

    /**
     * Reports showsSkeletonSubtitle=true even though no such property exists.
     */
    override fun toString(): String =
        "ConversationNavigationBarConfiguration(title=$title, subtitle=$subtitle, avatar=$avatar, " +
            "onTitleTap=$onTitleTap, onCallTap=$onCallTap, showsSkeletonSubtitle=true, " +
            "showsSkeletonButton=$showsSkeletonButton, isSkeleton=$isSkeleton)"
}
