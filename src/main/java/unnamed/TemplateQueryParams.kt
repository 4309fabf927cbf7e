package unnamed

internal data class TemplateQueryParams(
    val templateKey: String,
    val query: String
) {
    /**
     * TaskParams2 also prints the Params label, so only the fields tell them apart.
     */
    override fun toString(): String = "Params(templateKey=$templateKey, query=$query)"
}
