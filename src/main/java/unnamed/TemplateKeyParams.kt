/*
 * Use case parameters holding a single template key.
 */
package unnamed

data class TemplateKeyParams(
    val templateKey: String,
) : UseCaseParams {
    override fun toString(): String = "Params(templateKey=$templateKey)"
}
