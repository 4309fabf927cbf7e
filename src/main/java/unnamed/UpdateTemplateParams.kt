package unnamed

/**
 * A stored contact item template ([templateKey]) to rename to [templateName] with [templateOptions].
 */
data class UpdateTemplateParams(
    val templateKey: String,
    val templateName: String,
    val templateOptions: List<TemplateOption>,
) : UseCaseParams
