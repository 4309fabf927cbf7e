package com.telmelia.featurev2.calldiagnostics

/** The names the call diagnostics screen rates a connection and its metrics with. */
object CallDiagnostics {
    /** A rating ([status]) with the text the screen shows for it ([label]). */
    data class ConnectionQuality(val status: Status, val label: String) {
        enum class Status { Excellent, Good, Fair, Poor, Unknown }
    }
}
