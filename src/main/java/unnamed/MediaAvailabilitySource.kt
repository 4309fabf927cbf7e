package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether a row has any media to open. */
interface MediaAvailabilitySource {
    fun hasMedia(): Flow<Boolean>
}
