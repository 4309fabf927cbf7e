package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator

/**
 * Holds no state. The written int only has to match what the CREATOR consumes.
 */
public data object GlobalTaskListScreen : LegacyScreen {
    // Objects are parcelled as a single marker value
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(1)
    }
    
    override fun describeContents() = 0
    
    @JvmField
    public val CREATOR: Parcelable.Creator<GlobalTaskListScreen> = MultiParcelCreator(29)
}
