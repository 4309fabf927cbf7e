package unnamed

data class State(val isUnrestrictedBatteryUsage: Boolean, val eventSink: ((Event) -> Unit)) : CircuitUiState {
    override val isFullyLoaded: Boolean
        get() = true

    /**
     * eventSink is hashed as a function object; isFullyLoaded is always true, adding a constant.
     */
    override fun hashCode(): Int {
        var result = isUnrestrictedBatteryUsage.hashCode()
        result = 31 * result + isFullyLoaded.hashCode()
        result = 31 * result + eventSink.hashCode()
        return result
    }

    override fun toString(): String =
        "State(isUnrestrictedBatteryUsage=$isUnrestrictedBatteryUsage, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
