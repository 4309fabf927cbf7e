/*
 * Parcelable tag choice pairing a display name with its color hex code.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactTagOption(
    val name: String,
    val colorHexCode: String,
) : Parcelable
