/*
 * Wraps one contact as a Parcelable result that adds nothing of its own to the parcel.
 */
package com.telmelia.featurev2.contactpicker

import android.os.Parcel
import android.os.Parcelable
import unnamed.ScopedLifecycle
import unnamed.ScreenParcelCreator

data class `ContactPicker$Result`(
    val contact: `ContactPicker$Contact`
) :  ScopedLifecycle, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ContactPicker$Result`> = ScreenParcelCreator(2)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Result(contact=$contact)"
    }

    /**
     * The whole parcel is the contact's seven fields with no extra header, and the flags are
     * passed through unchanged.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        this.contact.writeToParcel(parcel, i)
    }
}
