package unnamed

import com.telmelia.common.InternetStatus
import kotlinx.coroutines.flow.Flow

/** Gives the device's internet status as it changes (the latest first). */
interface InternetStatusProvider {
    val internetStatusFlow: Flow<InternetStatus>
}
