package unnamed;

/**
 * Marks a navigation screen that opens a conversation's content.
 */
public interface NavigableScreen {
}
