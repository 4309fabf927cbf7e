package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FilterMarker
import unnamed.ViewStateMarker

/**
 * Also a ContactFilterScreen, so it must stay in this package and module.
 */
@Parcelize
data class ContactTagFilterScreen(
    val templateKey: String,
    val templateName: String,
    val selectedTags: List<String>,
) : ViewStateMarker, Parcelable, ContactFilterScreen, FilterMarker
