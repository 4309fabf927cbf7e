/*
 * Parcelable facet holding an access option's name together with its raw string value.
 */
package com.telmelia.featurev2.contactlist.data.facets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.Facet

@Parcelize
data class AccessFacet(
    val name: String,
    val rawValue: String,
) : Facet, Parcelable
