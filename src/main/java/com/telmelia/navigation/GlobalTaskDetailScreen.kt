package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import unnamed.DetailDestination
import com.slack.circuit.runtime.screen.Screen

/**
 * taskId is the only state parcelled with this screen.
 */
@Parcelize
public data class GlobalTaskDetailScreen(
    override val taskId: String,
) : Screen, Parcelable, TaskDetailScreen, DetailDestination
