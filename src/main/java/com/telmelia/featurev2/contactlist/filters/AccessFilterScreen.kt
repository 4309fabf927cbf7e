/*
 * Parcelable screen key that opens the access filter with the contact filters already applied.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.ContactList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessFilterScreen(val appliedFilters: ContactList.ContactFilters) : FilterScreen()
