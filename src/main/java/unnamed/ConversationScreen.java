package unnamed;

/**
 * Marks a navigation screen that belongs to the conversation flow.
 */
public interface ConversationScreen {
}
