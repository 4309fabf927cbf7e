package unnamed

/**
 * The sort order of the snippet list; [key] is the order the snippet query takes.
 */
abstract class SnippetFilter(@JvmField val key: String)

/** Newest created first. */
data object LastCreatedKey : SnippetFilter("last_created")
