/*
 * Notes action carrying a whole contact edit state.
 */
package unnamed

data class Fields(
    val state: ContactEditState,
) : NotesAction
