package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.DetailDestination
import unnamed.MultiParcelCreator
import unnamed.ViewStateMarker

public data class GlobalTaskDetailScreen(
    override val taskId: String,
) : ViewStateMarker, Parcelable, TaskDetailScreen, DetailDestination {
    /**
     * Only taskId is written, so the CREATOR must read exactly one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(taskId)
    }
    
    override fun describeContents() = 0
    
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalTaskDetailScreen> = MultiParcelCreator(27)
        
    }
}
