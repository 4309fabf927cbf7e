/*
 * Describes a badge by background color resource, content, optional fixed sizes and an alignment
 * that defaults to ValueAdapter.BOTTOM_RIGHT.
 */
package unnamed

import androidx.annotation.ColorRes

data class Badge(
    @ColorRes val backgroundColorRes: Int,
    val content: BadgeContent,
    val fixedSize: DpValue? = null,
    val fixedContentSize: DpValue? = null,
    val contentAlignment: BiasAlignment = ValueAdapter.BOTTOM_RIGHT,
)
