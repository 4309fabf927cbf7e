/*
 * Value type carrying one text string, usable wherever Openable is expected.
 */
package unnamed

internal data class CopyNote(
    val text: String,
) : Openable
