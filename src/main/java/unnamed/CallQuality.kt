/*
 * Holds one call's quality summary: its id, the issues seen, how long the call and its warnings
 * lasted, whether the network dropped, and the audio device and network history. As a data class,
 * equals, hashCode and copy cover all seven properties; only toString is written out by hand,
 * listing them in declaration order.
 */
package unnamed

public data class CallQuality(
    public val callSid: unnamed.CallSid,
    public val issues: kotlin.collections.List<*>,
    public val duration: kotlin.time.Duration,
    public val warningsDuration: kotlin.time.Duration,
    public val wasNetworkInterruption: Boolean,
    public val selectedAudioDeviceHistory: kotlin.collections.List<*>,
    public val networkHistory: kotlin.collections.ArrayList<*>,
) {
    /**
     * Everything prints its own default form, callSid as CallSid(value=...). The Durations print in Kotlin's unit form, such as "1m 30s". The
     * lists print their elements' own toString.
     */
    public override fun toString(): String {
        // Fields are separated by ", " inside one pair of parentheses, for example
        // CallQuality(callSid=..., issues=[], ..., networkHistory=[]).
        return buildString {
            append("CallQuality")
            append("(")
            append("callSid")
            append("=")
            // this@CallQuality is needed because inside buildString the plain receiver this is the
            // StringBuilder.
            append(this@CallQuality.callSid)
            append(", ")
            append("issues")
            append("=")
            append(this@CallQuality.issues)
            append(", ")
            append("duration")
            append("=")
            append(this@CallQuality.duration)
            append(", ")
            append("warningsDuration")
            append("=")
            append(this@CallQuality.warningsDuration)
            append(", ")
            append("wasNetworkInterruption")
            append("=")
            append(this@CallQuality.wasNetworkInterruption)
            append(", ")
            append("selectedAudioDeviceHistory")
            append("=")
            append(this@CallQuality.selectedAudioDeviceHistory)
            append(", ")
            append("networkHistory")
            append("=")
            append(this@CallQuality.networkHistory)
            append(")")
        }
    }
}
