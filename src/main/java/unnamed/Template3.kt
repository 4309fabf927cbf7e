/*
 * Holds a single string key; its text form is labelled Template.
 */
package unnamed

data class Template3(
    val key: String,
) {
    override fun toString(): String = "Template(key=$key)"
}
