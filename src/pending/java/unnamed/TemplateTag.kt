/*
 * Serializable config linking a template key and name to a list of tags, printed as Tag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateTag(
    val templateKey: String,
    val templateName: String,
    val tags: List<String>,
) : SerializableConfig {

    override fun toString(): String = "Tag(templateKey=$templateKey, templateName=$templateName, tags=$tags)"
}
