/*
 * Title-cases words split on single spaces, e.g. "hELLO wORLD" becomes "Hello World".
 */
package com.torderio.abhimanyu.composeemojipicker.utils

internal fun String.capitalizeWords(): String = split(" ").joinToString(" ") { word ->
    word.lowercase().replaceFirstChar { it.uppercaseChar() }
}
