package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelableCreator

/**
 * Carries no fields, so the one marker int is its entire parcelled form.
 */
public data object KeypadScreen : LegacyScreen {
    // Objects are parcelled as a single marker value
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(1)
    }
    
    override fun describeContents() = 0
    
    @JvmField
    public val CREATOR: Parcelable.Creator<KeypadScreen> = MultiTypeParcelableCreator(19)
}
