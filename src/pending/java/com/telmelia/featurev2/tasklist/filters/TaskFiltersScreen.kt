/*
 * Sealed common type for parcelable task filter screen destinations.
 */
package com.telmelia.featurev2.tasklist.filters

import android.os.Parcelable
import unnamed.ScreenDestination
import unnamed.ViewStateMarker

sealed interface TaskFiltersScreen : ViewStateMarker, Parcelable, ScreenDestination
