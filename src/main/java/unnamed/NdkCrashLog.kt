/*
 * Holds one native crash record: signal number and name, when it happened, optional time since app
 * start, a message and the stack trace, with value equality over all six.
 */
package unnamed

/**
 * A single log entry from a native crash.
 */
public class NdkCrashLog(
  public val signal: Int,
  public val timestamp: Long,
  public val timeSinceAppStartMs: Long?,
  public val signalName: String,
  public val message: String,
  public val stacktrace: String
){
  override fun equals(other: Any?): Boolean = this === other || other is NdkCrashLog &&
      signal == other.signal &&
      timestamp == other.timestamp &&
      timeSinceAppStartMs == other.timeSinceAppStartMs &&
      signalName == other.signalName &&
      message == other.message &&
      stacktrace == other.stacktrace

  override fun hashCode(): Int {
    // The Int signal seeds the hash directly; each later field folds in as 31 * result plus its
    // hash, and a null timeSinceAppStartMs counts as 0.
    var result = signal
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + (timeSinceAppStartMs?.hashCode() ?: 0)
    result = 31 * result + signalName.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + stacktrace.hashCode()
    return result
  }

  override fun toString(): String = "NdkCrashLog(" +
    "signal=$signal, " +
    "timestamp=$timestamp, " +
    "timeSinceAppStartMs=$timeSinceAppStartMs, " +
    "signalName=$signalName, " +
    "message=$message, " +
    "stacktrace=$stacktrace" +
    ")"
}
