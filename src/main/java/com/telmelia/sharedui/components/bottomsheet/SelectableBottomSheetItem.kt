/*
 * A parcelable sheet row with an emoji and a selection mark, whose click returns the payload under
 * requestId.
 */
package com.telmelia.sharedui.components.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableBottomSheetItem(
    val emoji: String?,
    val title: String,
    val subtitle: String?,
    val isSelected: Boolean,
    val requestId: String,
    override val payload: Parcelable?
) : BottomSheetItem
