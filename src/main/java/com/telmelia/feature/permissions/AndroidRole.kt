package com.telmelia.feature.permissions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Unknown passes its raw string through as roleName, so callers can log or request it the same way
 * as a known role.
 */
@Serializable
sealed class AndroidRole(val roleName: String) : Parcelable {

    /**
     * Role that allows the application to be the default dialer.
     */
    @Parcelize
    data object RoleDialer : AndroidRole("android.app.role.DIALER")

    /**
     * Role that allows the application to identify itself as the default sms app.
     */
    @Parcelize
    data object RoleSms : AndroidRole("android.app.role.SMS")

    /**
     * Role that is used to mark the role name as unknown meaning we don't know about it.
     */
    @Parcelize
    data class Unknown(val unknownValue: String) : AndroidRole(roleName = unknownValue)
}
