/*
 * Groups parcelable Circuit screens; being sealed keeps implementations within this module and
 * package.
 */
package com.telmelia.navigation

import android.os.Parcelable
import com.slack.circuit.runtime.screen.Screen

public sealed interface LegacyScreen : Screen, Parcelable
