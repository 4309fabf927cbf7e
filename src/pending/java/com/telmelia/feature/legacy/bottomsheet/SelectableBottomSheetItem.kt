/*
 * A bottom-sheet entry with an optional emoji, a title, an optional subtitle and a selection flag,
 * which can be written to a Parcel and rebuilt from one. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.telmelia.feature.legacy.bottomsheet

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class SelectableBottomSheetItem(
    val emoji: String?,
    val title: String,
    val subtitle: String?,
    val isSelected: Boolean,
    override val requestId: String,
    override val payload: Parcelable?
) : BottomSheetItem {
    /**
     * Title and requestId are asserted non-null on read, so a parcel holding null in either place
     * throws. The selection flag comes back true for any nonzero int, which matches the 1 or 0
     * written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (Build.VERSION.SDK_INT >= 33) parcel.readParcelable<Parcelable>(
            SelectableBottomSheetItem::class.java.classLoader,
            Parcelable::class.java
        ) else parcel.readParcelable<Parcelable>(SelectableBottomSheetItem::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emoji)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(requestId)
        parcel.writeParcelable(payload, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectableBottomSheetItem> {
        override fun createFromParcel(parcel: Parcel): SelectableBottomSheetItem {
            return SelectableBottomSheetItem(parcel)
        }

        override fun newArray(size: Int): Array<SelectableBottomSheetItem?> {
            return arrayOfNulls(size)
        }
    }
}
