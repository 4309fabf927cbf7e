/*
 * Composer event carrying only the id of the removed file.
 */
package unnamed

data class FileRemoved(val id: String) : ComposerEvent
