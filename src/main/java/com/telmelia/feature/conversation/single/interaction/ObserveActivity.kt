/*
 * Replaces the view model's observed activity with each value the repository emits, null included.
 */
package com.telmelia.feature.conversation.single.interaction

import kotlinx.coroutines.flow.update
import unnamed.ActivityEntity

internal fun DeleteRecordingConfirmationViewModel.observeActivity(activity: ActivityEntity?) =
    activityState.update { activity }
