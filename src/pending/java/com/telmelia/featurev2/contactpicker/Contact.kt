/*
 * Holds one picked contact as a Parcelable value. writeToParcel writes five nullable strings and
 * then two string lists in a fixed order, and any reader of the parcel has to consume them in that
 * same order.
 */
package com.telmelia.featurev2.contactpicker

import android.os.Parcel
import android.os.Parcelable
import unnamed.ScopedLifecycle
import unnamed.ScreenParcelCreator

data class `ContactPicker$Contact`(
    val id: String,
    val displayName: String?,
    val sourceIconUrl: String?,
    val initials: String?,
    val pictureUrl: String?,
    val emails: List<String>,
    val phoneNumbers: List<String>,
) : ScopedLifecycle, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ContactPicker$Contact`> = ScreenParcelCreator(1)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This replaces the data class default, which would print the backticked class name, with the
     * plain name Contact.
     */
    override fun toString(): String {
        return "Contact(id=$id, displayName=$displayName, sourceIconUrl=$sourceIconUrl, " +
            "initials=$initials, pictureUrl=$pictureUrl, emails=$emails, phoneNumbers=$phoneNumbers)"
    }

    /**
     * writeString accepts the nullable fields as they are, so a null display name is written as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            val contact = this@`ContactPicker$Contact`
            writeString(contact.id)
            writeString(contact.displayName)
            writeString(contact.sourceIconUrl)
            writeString(contact.initials)
            writeString(contact.pictureUrl)
            writeStringList(contact.emails)
            writeStringList(contact.phoneNumbers)
        }
    }
}
