package com.telmelia.navigation

import android.os.Parcelable
import com.slack.circuit.runtime.screen.Screen

/**
 * Marker interface for contact filter screens.
 */
interface ContactFilterScreen : Screen, Parcelable
