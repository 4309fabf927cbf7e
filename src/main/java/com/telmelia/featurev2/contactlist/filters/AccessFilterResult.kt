/*
 * Parcelable result that hands an optional access facet back through navigation as a contact
 * filter result.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.navigation.ContactFilterResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessFilterResult(val selectedAccess: AccessFacet?) : ContactFilterResult
