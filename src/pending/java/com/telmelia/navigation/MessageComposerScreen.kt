package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelableCreator

/**
 * No state to save. Reading it back needs only the single int written here.
 */
public data object MessageComposerScreen : LegacyScreen {
    // Objects are parcelled as a single marker value
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(1)
    }
    
    override fun describeContents() = 0
    
    @JvmField
    public val CREATOR: Parcelable.Creator<MessageComposerScreen> = MultiTypeParcelableCreator(28)
}
