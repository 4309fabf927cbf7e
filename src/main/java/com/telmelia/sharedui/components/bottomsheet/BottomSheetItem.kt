/*
 * Parcelable bottom sheet entries, each carrying an optional parcelable payload.
 */
package com.telmelia.sharedui.components.bottomsheet

import android.os.Parcelable

sealed interface BottomSheetItem : Parcelable {
    val payload: Parcelable?
}
