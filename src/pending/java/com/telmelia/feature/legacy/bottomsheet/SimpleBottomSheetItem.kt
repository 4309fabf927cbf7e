/*
 * A bottom-sheet entry with an optional icon, an icon tint, a title, an optional subtitle and a
 * destructive flag, which can be written to a Parcel and rebuilt from one. A nullable Int cannot
 * be written directly, so the icon goes out as a presence flag, followed by the id only when an
 * icon is present, and the constructor reads it back the same way. CREATOR rebuilds instances
 * through the Parcel constructor, so both sides must keep the same field order.
 */
package com.telmelia.feature.legacy.bottomsheet

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class SimpleBottomSheetItem(
    @DrawableRes val iconRes: Int?,
    @ColorRes val iconTintRes: Int,
    val title: String,
    val subtitle: String?,
    val isDestructive: Boolean,
    override val requestId: String,
    override val payload: Parcelable?,
) : BottomSheetItem {

    constructor(parcel: Parcel) : this(
        // A zero flag means no icon; otherwise the icon id follows the flag
        iconRes = if (parcel.readInt() == 0) null else parcel.readInt(),
        iconTintRes = parcel.readInt(),
        title = parcel.readString()!!,
        subtitle = parcel.readString(),
        isDestructive = parcel.readInt() == 1,
        requestId = parcel.readString()!!,
        payload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 (TIRAMISU) and later, the typed readParcelable overload is used; older
            // versions fall back to the deprecated untyped one.
            parcel.readParcelable(SimpleBottomSheetItem::class.java.classLoader, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION") parcel.readParcelable(SimpleBottomSheetItem::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null icon writes only the 0 flag, so the next int in the parcel is iconTintRes. A
        // present icon writes 1 and then the id, two ints in all.
        if (iconRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconRes)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(iconTintRes)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (isDestructive) 1 else 0)
        parcel.writeString(requestId)
        parcel.writeParcelable(payload, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SimpleBottomSheetItem> {
        override fun createFromParcel(parcel: Parcel): SimpleBottomSheetItem {
            return SimpleBottomSheetItem(parcel)
        }

        override fun newArray(size: Int): Array<SimpleBottomSheetItem?> {
            return arrayOfNulls(size)
        }
    }
}
