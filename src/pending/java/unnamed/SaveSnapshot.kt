package unnamed

/**
 * Action to save a diagnostics snapshot.
 */
data class SaveSnapshot(val snapshot: DiagnosticsSnapshot) : SnapshotAction()
