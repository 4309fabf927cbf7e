/*
 * Passes each activity through unchanged, first sending a generic error message event for every
 * null value.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import unnamed.ShowErrorMessage as ErrorMessageEvent

internal fun ActivityInteractionViewModel.observeActivityFlow(flow: Flow<ActivityEntry?>): Flow<ActivityEntry?> =
        flow.onEach { activity ->
            // A missing activity is reported as a generic error
            if (activity == null) {
                // onEach emits the null downstream only after this send completes.
                eventChannel.send(ErrorMessageEvent(context.getString(R.string.error_something_went_wrong)))
            }
        }
