/*
 * A parcelable LegacyScreen parameterized by a single call id string.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class CallDiagnosticsScreen(val callId: String) : LegacyScreen
