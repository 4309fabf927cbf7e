package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactdetails.editproperty.EditPropertyParcelCreator as MultiParcelCreator
import unnamed.ScopedLifecycle

public class EditContactField {
    /** The kinds of value a field holds, each checked its own way. */
    public enum class FieldType { PhoneNumber, Email, Url, Address, Boolean, Number, Text }

    /** What the field edit's UI sends its presenter. */
    public sealed interface Event {
        public data class NameChanged(val value: String) : Event

        public data class ValueChanged(val value: String) : Event

        /** Closes the edit with the field's name and value, once the value is valid. */
        public data object Save : Event

        /** Closes the edit with no result. */
        public data object Cancel : Event

        /** Closes the edit with the field marked deleted. */
        public data object Delete : Event
    }

    /**
     * Label and value are non-null, and the deleted flag is part of equality.
     */
    public class Result(
        public val label: String,
        public val value: String,
        public val deleted: Boolean,
    ) : ScopedLifecycle,
        Parcelable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false
            if (label != other.label) return false
            if (value != other.value) return false
            if (deleted != other.deleted) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + label.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + deleted.hashCode()
            return result
        }

        override fun toString(): String = "Result(label=$label, value=$value, deleted=$deleted)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // The CREATOR must read label, value and then the flag in this order.
            parcel.writeString(label)
            parcel.writeString(value)
            // deleted is stored as 1 or 0.
            parcel.writeInt(if (deleted) 1 else 0)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Result> = MultiParcelCreator(8)
        }
    }
}
