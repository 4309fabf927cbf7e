package unnamed

/**
 * next is nullable, and isDone is a separate flag that must be checked on its own.
 */
data class Cursor(val next: String?, val isDone: Boolean)
