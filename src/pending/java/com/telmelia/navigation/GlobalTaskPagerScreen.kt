package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelableCreator
import unnamed.ValueWithCount

public data class GlobalTaskPagerScreen(
    override val initialTaskId: String,
    val anchorCursor: String?,
    override val anchorPosition: Int?,
    val filter: TaskPagerFilter,
) : LegacyScreen, ValueWithCount {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(initialTaskId)
        // writeString accepts null directly, unlike the nullable Int below, which needs an
        // explicit flag.
        writeString(anchorCursor)
        // Presence flag, followed by the value when present
        if (anchorPosition != null) {
            writeInt(1)
            writeInt(anchorPosition)
        } else {
            writeInt(0)
        }
        // Written last, so its own layout follows the position fields and must be read after them.
        filter.writeToParcel(this, flags)
    }
    
    override fun describeContents() = 0
    
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalTaskPagerScreen> = MultiTypeParcelableCreator(0)
        
    }
}
