/*
 * Parcelable screen value carrying a single email address string.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalEmailScreen(
    val emailAddress: String
) : ExternalScreen
