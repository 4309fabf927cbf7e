package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator

data class EditContactRoleScreen(
    val role: String?,
) : EditContactPropertyScreen {
    /**
     * The parcel holds only the nullable role string, so the reader must consume exactly this one
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(role)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = MultiParcelCreator(16) as Parcelable.Creator<EditContactRoleScreen>
    }
}
