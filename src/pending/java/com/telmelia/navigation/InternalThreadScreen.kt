package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.ConversationScreen
import unnamed.MultiTypeParcelableCreator
import unnamed.NavigationTarget

public data class InternalThreadScreen(
    val activityId: String,
    val conversationId: String,
    val targetCommentId: String?,
) : LegacyScreen, NavigationTarget, ConversationScreen {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(activityId)
        writeString(conversationId)
        // targetCommentId may be null. writeString records that, so no presence flag is needed,
        // and the order must match the CREATOR's reads.
        writeString(targetCommentId)
    }
    
    override fun describeContents() = 0
    
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalThreadScreen> = MultiTypeParcelableCreator(18)
        
    }
}
