/*
 * CallRecording outcome that wraps an AudioSliderState, and toString labels it Completed.
 */
package unnamed

data class CompletedResult(
    val state: AudioSliderState,
) : CallRecording {
    override fun toString(): String = "Completed(state=$state)"
}
