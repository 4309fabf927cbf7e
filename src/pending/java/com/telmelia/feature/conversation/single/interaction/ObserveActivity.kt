package com.telmelia.feature.conversation.single.interaction

import kotlinx.coroutines.flow.update
import kt.ActivityEntry

internal fun DeleteRecordingConfirmationViewModel.observeActivity(activity: ActivityEntry?) =
    activityState.update { activity }
