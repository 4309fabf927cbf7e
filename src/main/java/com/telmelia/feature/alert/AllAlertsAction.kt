/*
 * Holds one action that applies to all alerts and implements Parcelable by hand, so it can be put
 * in a Bundle or Intent. writeToParcel and CREATOR must keep the same field order, and equals,
 * hashCode and toString cover the same four fields, which gives it value semantics like a data
 * class.
 */
package com.telmelia.feature.alert

import android.os.Parcel
import android.os.Parcelable

class AllAlertsAction(
    override val titleRes: Int,
    override val iconRes: Int,
    val type: AlertAction.ActionType,
    override val isDestructive: Boolean
) : AlertAction, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes titleRes, iconRes, the type name and the destructive flag in that order;
     * createFromParcel reads them in the same order, so a new field must go at the same place in
     * both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleRes)
        dest.writeInt(iconRes)
        dest.writeString(type.name)
        // Stored as 1 or 0; reading treats only 1 as true.
        dest.writeInt(if (isDestructive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllAlertsAction> = object : Parcelable.Creator<AllAlertsAction> {
            override fun createFromParcel(source: Parcel): AllAlertsAction {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant, for example after an enum constant is renamed.
                return AllAlertsAction(
                    titleRes = source.readInt(),
                    iconRes = source.readInt(),
                    type = AlertAction.ActionType.valueOf(source.readString() ?: ""),
                    isDestructive = source.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<AllAlertsAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllAlertsAction) return false

        if (titleRes != other.titleRes) return false
        if (iconRes != other.iconRes) return false
        if (type != other.type) return false
        if (isDestructive != other.isDestructive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + iconRes
        // Enum hashCode is identity based, so the result can differ between processes; keep it to
        // in-memory use such as sets and maps.
        result = 31 * result + type.hashCode()
        result = 31 * result + isDestructive.hashCode()
        return result
    }

    override fun toString(): String {
        return """AllAlertsAction(titleRes=$titleRes, iconRes=$iconRes, type=$type, isDestructive=$isDestructive)"""
    }
}
