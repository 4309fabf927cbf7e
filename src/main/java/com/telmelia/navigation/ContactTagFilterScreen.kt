package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FilterMarker
import com.slack.circuit.runtime.screen.Screen

/**
 * Also a ContactFilterScreen.
 */
@Parcelize
data class ContactTagFilterScreen(
    val templateKey: String,
    val templateName: String,
    val selectedTags: List<String>,
) : Screen, Parcelable, ContactFilterScreen, FilterMarker
