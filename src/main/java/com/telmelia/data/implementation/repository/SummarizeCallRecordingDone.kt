package com.telmelia.data.implementation.repository

// Intentionally does nothing with the result.
@Suppress("UNUSED_PARAMETER")
suspend fun summarizeCallRecordingMetric(result: Unit) {
}
