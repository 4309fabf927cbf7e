package com.telmelia.featurev2.contactpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Screen
import unnamed.ViewStateMarker

/**
 * Parcelable, so it can be written into Android saved-state bundles.
 */
@Parcelize
data object ContactPickerScreen : Screen, Parcelable, ViewStateMarker
