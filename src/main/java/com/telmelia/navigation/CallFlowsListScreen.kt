/*
 * A parcelable LegacyScreen parameterized by one phone number id string.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class CallFlowsListScreen(val phoneNumberId: String) : LegacyScreen
