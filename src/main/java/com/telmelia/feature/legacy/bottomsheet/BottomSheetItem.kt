package com.telmelia.feature.legacy.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so the when in onItemClick covers every subtype; a new subtype must be handled there.
 * Items are Parcelable so the list can travel in fragment arguments, and payloads travel back in
 * the result bundle.
 */
sealed interface BottomSheetItem: Parcelable {
    /**
     * Simple action bottom sheet item
     * @param iconRes optional icon resource to display
     * @param iconTintRes tint for the icon
     * @param title display title
     * @param subtitle optional subtitle
     * @param isDestructive whether this is a destructive action
     * @param requestId unique key to identify the result
     * @param payload optional Parcelable to pass back
     */
    @Parcelize
    data class Simple(
        val iconRes: Int? = null,
        val iconTintRes: Int,
        val title: String,
        val subtitle: String? = null,
        val isDestructive: Boolean = false,
        val requestId: String,
        val payload: Parcelable? = null
    ): BottomSheetItem

    /**
     * Selectable bottom sheet item
     * @param emoji optional emoji to display
     * @param title display title
     * @param subtitle optional subtitle
     * @param isSelected whether this option is currently selected
     * @param requestId unique key to identify the result
     * @param payload optional Parcelable to pass back
     */
    @Parcelize
    data class Selectable(
        val emoji: String? = null,
        val title: String,
        val subtitle: String? = null,
        val isSelected: Boolean,
        val requestId: String,
        val payload: Parcelable? = null,
    ): BottomSheetItem
}
