package unnamed

/** The number choice's events (NumberActionViewModel to NumberActionFragment; written from its uses). */
interface Event2
