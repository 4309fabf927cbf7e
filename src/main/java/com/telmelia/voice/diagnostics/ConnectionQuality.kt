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

/**
 * Map a call quality score to a [ConnectionQuality] category; a missing score is Unknown.
 *
 * - 4.0 and above  Excellent
 * - 3.5 - 4        Good
 * - 3 - 3.5        Fair
 * - <3             Poor
 */
internal fun qualityFromScore(score: Float?): ConnectionQuality = when {
    // The lower bounds are inclusive, so 3.5 is Good and 3.49 is Fair. NaN fails every comparison
    // and ends up Poor.
    score == null -> ConnectionQuality.Unknown
    score >= 4f   -> ConnectionQuality.Excellent
    score >= 3.5f -> ConnectionQuality.Good
    score >= 3f   -> ConnectionQuality.Fair
    else          -> ConnectionQuality.Poor
}
