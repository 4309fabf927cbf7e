/*
 * Pairs a template key with a query string, both exposed as JVM fields.
 */
package unnamed

internal data class TemplateQueryParams(
    @JvmField val templateKey: String,
    @JvmField val query: String
) {
    override fun toString(): String = "Params(templateKey=$templateKey, query=$query)"
}
