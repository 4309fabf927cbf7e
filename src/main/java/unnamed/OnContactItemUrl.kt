/*
 * Contact item URL entry: id, name, and an optional URL value and URL template.
 */
package unnamed

data class OnContactItemUrl(
    val id: String,
    val name: String,
    val urlValue: String?,
    val urlTemplate: UrlTemplate2?
)
