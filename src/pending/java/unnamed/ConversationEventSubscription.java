/*
 * Final SubscriptionBase subclass with no members; all behaviour is inherited.
 */
package unnamed;

public final class ConversationEventSubscription extends SubscriptionBase {}
