/*
 * Parcelable screen value carrying a single URL string.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalBrowserScreen(
    val url: String
) : ExternalScreen
