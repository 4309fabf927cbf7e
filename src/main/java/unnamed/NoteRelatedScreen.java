package unnamed;

/**
 * Marks a navigation screen that may open a contact's note.
 */
public interface NoteRelatedScreen {
}
