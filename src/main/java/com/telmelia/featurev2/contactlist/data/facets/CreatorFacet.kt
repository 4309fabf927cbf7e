/*
 * Parcelable facet carrying a creator's id, display name and initials, plus a picture URL that may
 * be null.
 */
package com.telmelia.featurev2.contactlist.data.facets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.Facet

@Parcelize
data class CreatorFacet(
    val id: String,
    val displayName: String,
    val pictureUrl: String?,
    val initials: String,
) : Facet, Parcelable
