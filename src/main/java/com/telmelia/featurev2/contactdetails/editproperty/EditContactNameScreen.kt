/*
 * Holds the first and last name shown by the contact-name edit screen, either of which may be
 * null, and lets that state be passed as a Parcelable. Equality and hashing both compare the two
 * names, so two screens whose names are both null are equal. The nested Event type lists what that
 * screen's UI can send: a change to either name, save, or cancel.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactdetails.editproperty.EditPropertyParcelCreator as MultiParcelCreator
import unnamed.ScreenMarker
import unnamed.ViewStateMarker

data class EditContactNameScreen(
    val firstName: String?,
    val lastName: String?
) : ViewStateMarker, Parcelable, ScreenMarker {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EditContactNameScreen) {
            return false
        }

        val that = other
        if (firstName != that.firstName) {
            return false
        }

        return lastName == that.lastName
    }

    override fun hashCode(): Int {
        // A null name counts as 0, so a null first name and a last name of "A" hash to 31 * 0 + 65
        // = 65.
        var result = if (firstName != null) firstName.hashCode() else 0
        result = 31 * result + (if (lastName != null) lastName.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "EditContactNameScreen(firstName=$firstName, lastName=$lastName)"
    }

    /**
     * The first name is written before the last name, so whatever CREATOR reads back has to follow
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    /** What the name edit's UI sends its presenter. */
    sealed interface Event {
        data class FirstNameChanged(val value: String) : Event

        data class LastNameChanged(val value: String) : Event

        /** Closes the edit with the names typed. */
        data object Save : Event

        /** Closes the edit with no result. */
        data object Cancel : Event
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditContactNameScreen> = MultiParcelCreator(
            11
        )
    }
}
