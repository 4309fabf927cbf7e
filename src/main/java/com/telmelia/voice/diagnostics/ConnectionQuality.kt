package com.telmelia.voice.diagnostics

/**
 * How good a call's connection is, from its MOS score (CallStats.connectionQuality and
 * sustainedConnectionQuality). [label] is the value written into call attributes.
 */
enum class ConnectionQuality(val label: String) {
    Excellent("excellent"),
    Good("good"),
    Fair("fair"),
    Poor("poor"),
    Unknown("unknown"),
}
