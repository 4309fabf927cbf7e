/*
 * A loading event carrying a handle and a map of meta fields.
 */
package unnamed

data class ShowAdaSupportScreen(
	val handle: String,
	val metaFields: Map<String, Any?>,
) : LoadingEvent
