/*
 * Packs the outcome of editing a contact's tags into a Parcelable navigation result: label,
 * selected names, tag options and a deleted flag, written to the Parcel in a fixed order that any
 * reader must follow.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import unnamed.CodeHelpers
import unnamed.writeSizeAndIterator
import com.telmelia.featurev2.contactdetails.editproperty.untypedEditPropertyParcelCreator as MultiParcelCreator
import unnamed.NavResult

interface EditContactTagsField {
    data class Result(
        val label: String,
        val selectedNames: List<String>,
        val options: List<ContactTagOption>,
        val deleted: Boolean,
    ) : NavResult, Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeStringList(selectedNames)
            // The shared parcel helper prepares the option list and returns its iterator
            val iterator = CodeHelpers.writeSizeAndIterator(options, dest)
            // Each option writes its own fields in turn, with no separator between options.
            while (iterator.hasNext()) {
                (iterator.next() as ContactTagOption).writeToParcel(dest, flags)
            }
            // The Boolean is stored as an int, 1 for true and 0 for false.
            dest.writeInt(if (deleted) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * The cast is unchecked, so a wrong creator type only fails once a created value is
             * used as a Result.
             */
            @Suppress("UNCHECKED_CAST")
            @JvmField val CREATOR = MultiParcelCreator(17) as Parcelable.Creator<Result>
        }
    }
}
