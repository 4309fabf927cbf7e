/*
 * A parcelable value for one date field of a contact under edit, holding its id, optional template
 * key, label, optional value and whether the field is new. Equality, hashing and printing all use
 * the same five properties. writeToParcel writes them in declared order, so anything reading the
 * parcel must take them back in that order.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactdetails.editproperty.EditPropertyParcelCreator as MultiParcelCreator

public class EditContactDateFieldScreen(
    public val fieldId: String,
    public val templateKey: String?,
    public val label: String,
    public val value: String?,
    public val isNew: Boolean,
) : EditContactPropertyScreen {
    /**
     * Two screens are equal only when all five properties match, which keeps this consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditContactDateFieldScreen) return false
        if (fieldId != other.fieldId) return false
        if (templateKey != other.templateKey) return false
        if (label != other.label) return false
        if (value != other.value) return false
        if (isNew != other.isNew) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Each property is folded in with the multiplier 31 starting from 0, and a null template
        // key or value adds 0.
        result = 31 * result + fieldId.hashCode()
        result = 31 * result + (templateKey?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + isNew.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditContactDateFieldScreen(" +
            "fieldId=$fieldId, templateKey=$templateKey, label=$label, " +
            "value=$value, isNew=$isNew)"
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(fieldId)
        parcel.writeString(templateKey)
        parcel.writeString(label)
        parcel.writeString(value)
        // isNew goes out as 1 for true and 0 for false, so a reader must turn the int back into a
        // Boolean.
        parcel.writeInt(if (isNew) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<EditContactDateFieldScreen> = MultiParcelCreator(7)
    }
}
