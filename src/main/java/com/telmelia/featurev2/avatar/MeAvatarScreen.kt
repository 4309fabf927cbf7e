/*
 * Parcelable singleton that serves as both a view-state marker and a navigation target.
 */
package com.telmelia.featurev2.avatar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.NavigationTarget
import unnamed.ViewStateMarker

@Parcelize
data object MeAvatarScreen : ViewStateMarker, Parcelable, NavigationTarget
