/*
 * Marker interface that only extends UseCase and adds no members.
 */
package unnamed;

public interface ConversationStateListener extends UseCase {
}
