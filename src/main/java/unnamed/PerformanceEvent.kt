package unnamed

/**
 * A lifecycle event of a tracked [ServiceContext]: its start ([ActionStartEvent]) or its end
 * ([ActionEvent]). Performance hands each one to its observers and writes it into log entries.
 */
public sealed interface PerformanceEvent {
    public val serviceContext: ServiceContext
}

/**
 * Receives every performance event that Performance emits.
 */
public fun interface PerformanceEventObserver {
    public fun trackPerformanceEvent(event: PerformanceEvent)
}

/**
 * The start of the action that [serviceContext] stands for.
 */
public data class ActionStartEvent(
    override val serviceContext: ServiceContext,
) : PerformanceEvent

/**
 * The end of the action that [serviceContext] stands for, with what it returned or the error it
 * failed with (both null when a flow completes without an item).
 */
public data class ActionEvent(
    override val serviceContext: ServiceContext,
    val result: Any?,
    val error: Throwable?,
) : PerformanceEvent
