/*
 * Composer event carrying a list of picked files whose element type is unchecked.
 */
package unnamed

internal data class FilesPicked(
    val files: List<*>
) : ComposerEvent
