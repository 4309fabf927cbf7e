/*
 * Holds the parcelable result an access editor returns: a whole-organization flag plus the chosen
 * group and user IDs.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ScreenResult

object EditContactAccess {

    @Parcelize
    data class Result(
        val entireOrganization: Boolean,
        val groupIds: List<String>,
        val userIds: List<String>
    ) : ScreenResult, Parcelable
}
