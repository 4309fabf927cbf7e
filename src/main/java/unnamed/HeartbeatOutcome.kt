package unnamed

/** What a heartbeat report came to: delivered (or not worth retrying), or worth retrying. */
sealed interface HeartbeatOutcome

data object HeartbeatDelivered : HeartbeatOutcome

data object HeartbeatRetryable : HeartbeatOutcome
