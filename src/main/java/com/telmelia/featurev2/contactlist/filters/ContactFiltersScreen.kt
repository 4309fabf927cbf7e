/*
 * Parcelable filter screen carrying the contact filters that are currently applied.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.ContactList.ContactFilters

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFiltersScreen(val appliedFilters: ContactFilters) : FilterScreen()
