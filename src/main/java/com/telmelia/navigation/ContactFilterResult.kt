package com.telmelia.navigation

import android.os.Parcelable
import com.slack.circuit.runtime.screen.PopResult

/**
 * Marker interface for contact filter results.
 */
interface ContactFilterResult : PopResult, Parcelable
