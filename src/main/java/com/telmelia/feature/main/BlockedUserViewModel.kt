/*
 * Runs the blocked-user sequence as one suspending call, which the caller must launch from a
 * coroutine.
 */
package com.telmelia.feature.main

import androidx.lifecycle.ViewModel
import com.telmelia.domain.implementation.usecase.LogoutUseCase
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.GlobalEvents
import unnamed.UserBlockedEvent

class BlockedUserViewModel(
    val logoutUseCase: LogoutUseCase
) : ViewModel() {
    // Logs out, waits ten seconds, then posts the event
    suspend fun startTimer() {
        // Logout runs before the delay, so cancelling the caller during the wait skips the event
        // but not the logout.
        logoutUseCase()
        delay(10.toDuration(DurationUnit.SECONDS))
        GlobalEvents.eventChannel.send(UserBlockedEvent(false))
    }
}
