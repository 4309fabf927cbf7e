package unnamed

/** Value class holding the details of a session. */
data class SessionInfo(
  /** The identifier of the session.*/
  val sessionId: String,
  /** The identifier of the first session.*/
  val firstSessionId: String,
  /** The index of the session.*/
  val sessionIndex: Int,
  /** The event timestamp in microseconds. */
  val eventTimestampUs: Long,
  /** The data collection status for this session. */
  val dataCollectionStatus: DataCollectionStatus,
  /** The Firebase Installation ID (FID) for the current Firebase installation. */
  val firebaseInstallationId: String,
  /** The Firebase authentication token. */
  val firebaseAuthenticationToken: String
)
