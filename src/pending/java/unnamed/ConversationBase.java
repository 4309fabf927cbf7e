/*
 * Abstract NavigationAction2 implementation that adds no members of its own.
 */
package unnamed;

public abstract class ConversationBase implements NavigationAction2 {}
