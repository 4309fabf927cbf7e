/*
 * Contact field item with an id, selection type, name, optional value and optional template key.
 */
package unnamed

data class Generic(
    val id: String,
    val type: ContactSelectionType,
    val name: String,
    val value: String?,
    val templateKey: String?
) : ContactFieldItem
