/*
 * Pairs a call room with its cached model, and gives null unless both are present.
 */
package com.telmelia.storage.room.datasource

import unnamed.CallCacheModel
import unnamed.CallRoomWithCacheData
import unnamed.CallRoomWithParticipants

internal class ObserveCallCombiner() {
    suspend operator fun invoke(
        outcome: CallRoomWithParticipants?,
        previous: CallCacheModel?,
    ): CallRoomWithCacheData? = when {
        // If either input is missing the result is null, never a partial pair.
        outcome == null || previous == null -> null
        else -> CallRoomWithCacheData(
            outcome,
            previous,
        )
    }
}
