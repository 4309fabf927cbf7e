/*
 * Snippet list event that carries just one snippet id.
 */
package unnamed

data class ShowSnippetActionOptions(val snippetId: String) : SnippetListEvent
