package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the stored capability is enabled; a capability not stored counts as not enabled. */
fun Flow<CapabilityEntity?>.isEnabled(): Flow<Boolean> = map { it?.enabled == true }
