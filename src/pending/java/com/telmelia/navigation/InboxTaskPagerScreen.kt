package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.ConversationScreen
import unnamed.MultiTypeParcelableCreator
import unnamed.ValueWithCount

public data class InboxTaskPagerScreen(
    override val initialTaskId: String,
    val anchorCursor: String?,
    override val anchorPosition: Int?,
    val filter: TaskPagerFilter,
) : LegacyScreen, ValueWithCount, ConversationScreen {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(initialTaskId)
        writeString(anchorCursor)
        // Presence flag, followed by the value when present
        if (anchorPosition != null) {
            // A position of 0 is written as 1 then 0, which keeps it distinct from null.
            writeInt(1)
            writeInt(anchorPosition)
        } else {
            writeInt(0)
        }
        // Same layout as GlobalTaskPagerScreen. The filter goes last and must be read after the
        // position.
        filter.writeToParcel(this, flags)
    }
    
    override fun describeContents() = 0
    
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxTaskPagerScreen> = MultiTypeParcelableCreator(15)
        
    }
}
