/*
 * Fixed set of five status values; @Keep stops shrinkers removing or renaming them.
 */
package com.telmelia.data

import androidx.annotation.Keep

@Keep
enum class Status {
    COMPLETED,
    MISSED,
    IN_PROGRESS,
    FAILED,
    UNKNOWN
    ;
}
