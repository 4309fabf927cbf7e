/*
 * Defines the types of an inbox picker: a selection mode, a result holding the set of picked
 * inboxes, and an inbox with id, name, optional symbol and phone number. Result writes the set's
 * size and then each inbox in iteration order, so whatever reads a Result back must read the count
 * first and then that many inboxes.
 */
package com.telmelia.featurev2.inboxpicker

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeParcelableCreator
import unnamed.ScopedLifecycle

object InboxPicker {

    /** Whether one inbox or several can be picked. */
    enum class SelectionMode { Single, Multi }

    data class Result(
        val selectedInboxes: Set<Inbox>
    ) : ScopedLifecycle, Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedInboxes.size)
            selectedInboxes.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = MultiTypeParcelableCreator(10)
        }
    }

    data class Inbox(
        val id: String,
        val name: String,
        val symbol: String?,
        val phoneNumber: String
    ) : ScopedLifecycle, Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each inbox is written as four strings in the order id, name, symbol, phoneNumber,
            // and symbol may be written as null.
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(symbol)
            parcel.writeString(phoneNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Inbox> = MultiTypeParcelableCreator(9)
        }
    }
}
