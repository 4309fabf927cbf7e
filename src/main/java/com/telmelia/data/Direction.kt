/*
 * Three direction constants, IN, OUT and UNKNOWN; @Keep preserves their names under code
 * shrinking.
 */
package com.telmelia.data

import androidx.annotation.Keep

@Keep
enum class Direction {
    IN, OUT, UNKNOWN
}
