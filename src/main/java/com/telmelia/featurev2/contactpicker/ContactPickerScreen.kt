/*
 * Parcelable singleton Circuit screen key identifying the contact picker.
 */
package com.telmelia.featurev2.contactpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.slack.circuit.runtime.screen.Screen

@Parcelize
data object ContactPickerScreen : Screen, Parcelable
