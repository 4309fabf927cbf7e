package communication

/** The stored conversations and their messages, and the calls that change them. */
typealias CommunicationRepository = unnamed.CommunicationRepository

