/*
 * A DisplayCondition carrying two click callbacks and a call-transcription flag.
 */
package unnamed

data class DisplayIfExists(
    val onClick: (Any?) -> Unit,
    val onFailedMoreClick: (Any?) -> Unit,
    val isCallTranscriptionEnabled: Boolean,
) : DisplayCondition
