package unnamed

data class TelemetryContext(
    val featureName: String,
) {
    /**
     * The two telemetry keys are put first, so an entry in additional with the same key replaces
     * them.
     */
    fun buildAttributes(
        droppedBytes: Int,
        vararg additional: Pair<String, Any?>,
    ): Map<String, Any?> = buildMap {
        put("telemetry.feature_name", featureName)
        put("telemetry.dropped_bytes", droppedBytes)

        additional.forEach { (key, value) ->
            put(key, value)
        }
    }

    // The event type is always null here, so it only shows up in hashCode and toString.
    override fun hashCode(): Int = featureName.hashCode() * 31

    override fun toString(): String = "TelemetryContext(featureName=$featureName, eventType=null)"
}
