package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelableCreator

/**
 * Stateless singleton. The CREATOR must consume this one int and nothing more.
 */
public data object InboxTaskListScreen : LegacyScreen {
    // Objects are parcelled as a single marker value
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(1)
    }
    
    override fun describeContents() = 0
    
    @JvmField
    public val CREATOR: Parcelable.Creator<InboxTaskListScreen> = MultiTypeParcelableCreator(14)
}
