package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateOption(
    val name: String,
    val color: String,
) {
    override fun toString(): String {
        // Prints as TemplateOptionResponse; color stays a raw string, never parsed.
        return "TemplateOptionResponse(name=$name, color=$color)"
    }
}
