/*
 * Action holding the matching commands and the range of input text they replace.
 */
package unnamed

import kotlin.ranges.IntRange

data class ShowInputCommandSelection(
    val matchingCommands: List<Any?>,
    val commandReplacementRange: IntRange
) : CallPickerAction, ActivityAction2
