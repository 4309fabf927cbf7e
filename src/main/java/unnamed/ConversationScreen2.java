package unnamed;

/**
 * Marks a navigation screen that the home fragment opens inside its own conversation host.
 */
public interface ConversationScreen2 {
}
