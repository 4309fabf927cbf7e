package com.telmelia.navigation

import android.os.Parcelable
import com.slack.circuit.runtime.screen.PopResult

/**
 * Marker interface for contact filter results.
 */
sealed interface ContactFilterResult : PopResult, Parcelable
