package com.telmelia.navigation

import android.os.Parcelable
import com.slack.circuit.runtime.screen.Screen

/**
 * Implementations must be Parcelable and name the task they show.
 */
interface TaskDetailScreen : Screen, Parcelable {
    val taskId: String
}
