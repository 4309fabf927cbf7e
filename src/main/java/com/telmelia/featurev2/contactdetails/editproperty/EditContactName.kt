/*
 * Holds the parcelable navigation result for the name editor, which carries the chosen first and
 * last name.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.NavigationResult

public object EditContactName {
    @Parcelize
    public data class Result(
        public val firstName: String,
        public val lastName: String,
    ) : NavigationResult, Parcelable
}
