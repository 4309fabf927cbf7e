package unnamed;

/**
 * Marks a navigation screen that shows a contact.
 */
public interface ContactRelatedScreen {
}
