package unnamed

/**
 * The stale participant statuses use case (UpdateStaleConversationParticipantStatusesUseCase) by
 * its interface [ConfigInterface], whose DURATION is its stale threshold.
 */
typealias StaleParticipantStatusesUseCase = ConfigInterface
