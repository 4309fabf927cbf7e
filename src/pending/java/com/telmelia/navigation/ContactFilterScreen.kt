package com.telmelia.navigation

import android.os.Parcelable
import unnamed.ViewStateMarker

/**
 * Marker interface for contact filter screens.
 */
sealed interface ContactFilterScreen : ViewStateMarker, Parcelable
