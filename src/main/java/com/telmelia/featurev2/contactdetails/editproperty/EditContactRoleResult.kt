/*
 * Wraps a chosen role string as a Parcelable result nested in the EditContactRole object.
 * Equality, hashing and the text form all depend only on that one string.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactdetails.editproperty.EditPropertyParcelCreator as MultiParcelCreator
import unnamed.ScopedLifecycle

object EditContactRole {
    data class Result(
        val role: String
    ) : ScopedLifecycle, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Result) {
                return false
            }

            val that = other
            return role == that.role
        }

        override fun hashCode(): Int {
            // The hash is exactly the role's own hash, so Result("x") hashes the same as the
            // string "x".
            return role.hashCode()
        }

        override fun toString(): String {
            return "Result(role=$role)"
        }

        /**
         * The role is the only value written, so the parcel holds a single string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(role)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = MultiParcelCreator(
                15
            )
        }
    }
}
