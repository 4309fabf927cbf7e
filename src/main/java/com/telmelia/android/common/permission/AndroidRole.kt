/*
 * Models Android role names as a serializable, parcelable sealed hierarchy: fixed objects carry
 * the dialer and SMS role strings.
 */
package com.telmelia.android.common.permission

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class AndroidRole(protected val roleName: String) : Parcelable {

    /**
     * Carries any other role string, which is passed up as roleName unchanged.
     */
    @Parcelize
    data class Unknown(val unknownValue: String) : AndroidRole(unknownValue) {
        override fun toString() = "Unknown(unknownValue=${unknownValue})"
    }

    @Parcelize
    data object RoleDialer : AndroidRole("android.app.role.DIALER")

    @Parcelize
    data object RoleSms : AndroidRole("android.app.role.SMS")
}
