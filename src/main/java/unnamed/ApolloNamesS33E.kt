package unnamed

/**
 * The viewers of a ConversationViewersUpdate event: OnConversationViewersUpdate
 * names them ConversationViewers, while ViewersAdapter2, the adapter that builds that event, reads
 * them (through ActorListSerializer) as Viewers.
 */
typealias ConversationViewers = Viewers
