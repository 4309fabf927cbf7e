/*
 * Use case parameters: a template key, its name and raw JSON options.
 */
package unnamed

data class Params(
    val templateKey: String,
    val templateName: String,
    val templateOptions: List<RawJsonValue>,
) : UseCaseParams
