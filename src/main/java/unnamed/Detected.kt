/*
 * Command result listing the matching commands and the text range they replace.
 */
package unnamed

import kotlin.ranges.IntRange

data class Detected(
    val matchingCommands: ArrayList<BaseCommand>,
    val commandReplacementRange: IntRange,
) : CommandResult {
}
