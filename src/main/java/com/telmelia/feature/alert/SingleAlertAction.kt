/*
 * Uses the same hand-written Parcelable pattern as AllAlertsAction and adds the id of the alert
 * the action targets. Equality and hashing include that id, so the same action type on two alerts
 * gives two distinct values. Field order in writeToParcel and createFromParcel must match exactly.
 */
package com.telmelia.feature.alert

import android.os.Parcel
import android.os.Parcelable

/**
 * Single alert action (for a single alert item)
 */
class SingleAlertAction(
    override val titleRes: Int,
    override val iconRes: Int,
    val type: AlertAction.ActionType,
    val alertId: String,
    override val isDestructive: Boolean
) : AlertAction, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order is titleRes, iconRes, type name, alertId, flag; because alertId sits fourth, a parcel
     * of this class cannot be read as an AllAlertsAction, or the reverse.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleRes)
        dest.writeInt(iconRes)
        dest.writeString(type.name)
        dest.writeString(alertId)
        dest.writeInt(if (isDestructive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleAlertAction> = object : Parcelable.Creator<SingleAlertAction> {
            override fun createFromParcel(source: Parcel): SingleAlertAction {
                // alertId is non-null when written, so the empty-string fallback only comes into
                // play for a parcel not produced by writeToParcel; an unknown type name throws
                // IllegalArgumentException from valueOf.
                return SingleAlertAction(
                    titleRes = source.readInt(),
                    iconRes = source.readInt(),
                    type = AlertAction.ActionType.valueOf(source.readString() ?: ""),
                    alertId = source.readString() ?: "",
                    isDestructive = source.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<SingleAlertAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares every constructor field, matching hashCode, so actions on different alerts are
     * never equal even with the same resources and type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleAlertAction) return false

        if (titleRes != other.titleRes) return false
        if (iconRes != other.iconRes) return false
        if (type != other.type) return false
        if (alertId != other.alertId) return false
        if (isDestructive != other.isDestructive) return false

        return true
    }

    /**
     * For example, titleRes 1 and iconRes 2 give 31*1+2 = 33, then 31*33 = 1023 plus the type's
     * hash; large resource ids overflow and wrap, which still yields a valid hash.
     */
    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + iconRes
        result = 31 * result + type.hashCode()
        result = 31 * result + alertId.hashCode()
        result = 31 * result + isDestructive.hashCode()
        return result
    }

    override fun toString(): String {
        return """SingleAlertAction(titleRes=$titleRes, iconRes=$iconRes, type=$type, alertId=$alertId, isDestructive=$isDestructive)"""
    }
}
