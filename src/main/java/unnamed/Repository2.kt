package unnamed

/**
 * The conversations repository as the inbox use cases take it; the program's one is
 * CommunicationRepositoryImpl, whose stored conversations they read.
 */
interface Repository2
