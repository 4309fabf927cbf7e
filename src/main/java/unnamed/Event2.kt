package unnamed

/** The number choice's events (NumberActionViewModel to NumberActionFragment). */
interface Event2
