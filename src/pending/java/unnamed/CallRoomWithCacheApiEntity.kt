/*
 * Room result type embedding a call room and its cached call data.
 */
package unnamed

import androidx.room.Embedded

data class CallRoomWithCacheApiEntity(
    @Embedded
    val callRoom: CallRoomWithParticipantsApiEntity,
    @Embedded
    val callCacheData: CallCacheEntity,
)
