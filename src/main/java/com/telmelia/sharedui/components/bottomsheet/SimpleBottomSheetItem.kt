package com.telmelia.sharedui.components.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A simple action for a bottom sheet.
 *
 * @property iconRes Optional drawable resource for the icon.
 * @property title The title of the action.
 * @property subtitle Optional subtitle for the action.
 * @property isDestructive If true, the action is considered destructive (e.g., delete).
 * @property requestId Request identifier of this action.
 * @property payload Associated Parcelable payload for carrying additional data.
 */
@Parcelize
data class SimpleBottomSheetItem(
    val iconRes: Int?,
    val title: String,
    val subtitle: String?,
    val isDestructive: Boolean,
    val requestId: String,
    override val payload: Parcelable?,
) : BottomSheetItem
