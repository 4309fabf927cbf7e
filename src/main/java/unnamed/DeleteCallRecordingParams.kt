package unnamed

/** The call activity and the ids of its recordings to delete. */
data class DeleteCallRecordingParams(
    val callId: String,
    val recordingIds: List<String>,
)
