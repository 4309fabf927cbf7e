package unnamed

/** The id a paged sync keeps its bookmark under ([NamedValue2]). */
typealias ContextId = NamedValue2
