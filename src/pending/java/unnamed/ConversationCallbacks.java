/*
 * Joins StateListener and NamedItemsListener into one type without adding members.
 */
package unnamed;

public interface ConversationCallbacks extends StateListener, NamedItemsListener {
}
