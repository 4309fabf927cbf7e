package com.telmelia.navigation

import android.os.Parcelable
import unnamed.ViewStateMarker

/**
 * Sealed, so every implementation lives in this package and module and must be Parcelable.
 */
public sealed interface LegacyScreen : ViewStateMarker, Parcelable
