package unnamed

import androidx.annotation.DrawableRes
import com.telmelia.R

/**
 * A view model for a simple actionable item in a bottom sheet menu.
 *
 * @property iconRes The icon resource for the item.
 * @property iconTintRes The tint color resource for the icon.
 * @property title The title string for the item.
 * @property subtitle The subtitle string for the item, if present.
 * @property isDestructive True if the item's action is destructive, false otherwise.
 * @property action The action of the item.
 */
data class SimpleBottomSheetItemViewModel(
    @DrawableRes val iconRes: Int?,
    val iconTintRes: Int = R.color.gray_2,
    val title: String,
    val subtitle: String? = null,
    val isDestructive: Boolean,
    val action: () -> Unit
) {
    val layoutRes: Int = R.layout.item_bottom_sheet_simple
    /**
     * Null parts render as "null", so iconRes null, title "Call" and subtitle null give
     * "nullCallnull"; any change to icon, title or subtitle changes this text.
     */
    val text: String = "$iconRes$title$subtitle"
    val isEnabled: Boolean = true
    val isHidden: Boolean = false
    /**
     * The destructive flag picks both the text and background colors, so they always switch
     * together.
     */
    val textColorRes: Int = if (isDestructive) R.color.secondary_red_strong else R.color.gray_2
    val backgroundColorRes: Int = if (isDestructive) R.color.secondary_red_default else R.color.gray_1
}
