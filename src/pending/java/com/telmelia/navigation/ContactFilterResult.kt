package com.telmelia.navigation

import android.os.Parcelable
import unnamed.ScopedLifecycle

/**
 * Marker interface for contact filter results.
 */
sealed interface ContactFilterResult : ScopedLifecycle, Parcelable
