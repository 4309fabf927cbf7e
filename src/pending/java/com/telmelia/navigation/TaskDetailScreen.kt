package com.telmelia.navigation

import android.os.Parcelable
import unnamed.ViewStateMarker

/**
 * Implementations must be Parcelable and supply their own route string.
 */
interface TaskDetailScreen : ViewStateMarker, Parcelable {
    fun route(): String
}
