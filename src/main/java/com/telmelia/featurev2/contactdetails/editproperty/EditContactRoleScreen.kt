package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactdetails.editproperty.untypedEditPropertyParcelCreator as MultiParcelCreator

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

    /** What the role edit's UI sends its presenter. */
    sealed interface Event {
        data class RoleChanged(val value: String) : Event

        /** Closes the edit with the role typed. */
        data object Save : Event

        /** Closes the edit with no result. */
        data object Cancel : Event
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = MultiParcelCreator(16) as Parcelable.Creator<EditContactRoleScreen>
    }
}
