package unnamed;

import kotlin.Unit;
import kotlin.time.Duration;

public interface ConfigInterface extends UseCase<NoParams, Unit> {

    /**
     * As an interface field, this is the same TimeoutConstants.INSTANCE for every implementer.
     */
    TimeoutConstants TIMEOUTS = TimeoutConstants.INSTANCE;

    /** TimeoutConstants.DEFAULT_TIMEOUT as a Duration: how long a participant status stays current. */
    Duration DURATION = TimeoutDurations.unpackDuration(TimeoutConstants.DEFAULT_TIMEOUT);

    /** How often the stale participant statuses are looked for: the same sixty seconds. */
    Duration STALE_PARTICIPANT_STATUS_UPDATE_INTERVAL = DURATION;

    /** How often an active or typing status is sent again: the same sixty seconds. */
    Duration statusRefreshInterval = DURATION;

}
