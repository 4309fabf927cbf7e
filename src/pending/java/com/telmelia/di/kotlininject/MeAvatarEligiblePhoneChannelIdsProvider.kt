package com.telmelia.di.kotlininject

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PhoneNumberWithUnreadCountApiEntity

/**
 * Emits the ids of the phone numbers whose timestamp has passed, then waits until the next
 * future timestamp and emits again, until none is left.
 */
@OptIn(ExperimentalTime::class)
internal suspend fun FlowCollector<Set<String>>.emitPhoneChannelIds(
    clock: Clock,
    phoneNumbers: List<PhoneNumberWithUnreadCountApiEntity>,
) {
    // Ids starting with "DN" are dropped up front, so they never appear in any emitted set.
    val candidates = phoneNumbers.filterNot { it.phoneNumber.details.id.startsWith("DN") }

    // Each pass emits the full set of passed ids, not only the newly passed ones. A null expiresAt
    // counts as already passed.
    while (true) {
        val now: Instant = clock.now()
        emit(
            candidates
                .filter { it.phoneNumber.details.expiresAt == null || it.phoneNumber.details.expiresAt!! <= now }
                .map { it.phoneNumber.details.id }
                .toSet()
        )

        // When no timestamp lies after now, the last emission stands and the flow completes.
        val nextExpiresAt = candidates
            .mapNotNull { it.phoneNumber.details.expiresAt }
            .filter { it > now }
            .minOrNull()
            ?: break

        // E.g. now 10:00, next 10:05: waits five minutes, then re-reads the clock.
        delay(nextExpiresAt - now)
    }
}
