package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.ScheduleMessageParams

/**
 * Schedules a message of the selected phone number to be sent later. A failure carries a
 * [Failure] value, which the schedule screen shows.
 */
interface ScheduleMessageUseCase : CoroutineUseCase<ScheduleMessageParams, Unit> {
    enum class Failure {
        /** No phone number is selected to send from. */
        NoSelectedPhoneNumber,

        /** The chosen time has passed. */
        SelectedPastTime,

        /** Any other failure. */
        SomethingWentWrong,
    }
}
