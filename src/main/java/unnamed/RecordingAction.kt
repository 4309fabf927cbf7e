package unnamed

/**
 * What a recording request asks the server to do with a call's recording; VoiceRepositoryImpl.record
 * sends each as its action string ("start", "pause", "resume", "stop").
 */
sealed interface RecordingAction

data object StartRecordingAction : RecordingAction

data object PauseRecordingAction : RecordingAction

data object ResumeRecordingAction : RecordingAction

data object StopRecordingAction : RecordingAction
