package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

/**
 * isFiltersEnabled is the only state parcelled with this screen.
 */
@Parcelize
data class ContactListScreen(@JvmField val isFiltersEnabled: Boolean) : LegacyScreen
