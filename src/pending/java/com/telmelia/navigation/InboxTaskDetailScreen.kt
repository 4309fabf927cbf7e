package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelableCreator
import unnamed.NavigationTarget

public data class InboxTaskDetailScreen(
    override val taskId: String,
) : LegacyScreen, NavigationTarget, TaskDetailScreen {
    /**
     * A single string, so the matching CREATOR must read taskId back as the only value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(taskId)
    }
    
    override fun describeContents() = 0
    
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxTaskDetailScreen> = MultiTypeParcelableCreator(12)
        
    }
}
