package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FilterMarker
import com.slack.circuit.runtime.screen.Screen

/**
 * Holds the current company selection when the filter opens.
 */
@Parcelize
data class CompanyFilterScreen(val selectedCompanies: List<String>) : Screen, Parcelable, ContactFilterScreen, FilterMarker
