/*
 * Notes action that carries a single ComposerState value.
 */
package unnamed

internal data class Notes(val state: ComposerState) : NotesAction
