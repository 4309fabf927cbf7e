/*
 * Describes an empty-state placeholder: visibility, an emoji, and string resources for the title,
 * subtitle and an optional button label.
 */
package unnamed

import androidx.annotation.StringRes
import com.telmelia.common.emoji.Emoji
data class NoDataPlaceholder(
    val isVisible: Boolean,
    @JvmField
    val emoji: Emoji,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val actionButtonText: Int? = null
)
