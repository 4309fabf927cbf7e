/*
 * Describes a field by key, name and type; the shorter constructor gives it no tag options.
 */
package unnamed

data class FieldTemplate constructor(
    val key: String,
    val name: String,
    val type: FieldType4,
    val tagOptions: List<Tag>,
) {
    constructor(key: String, name: String, type: FieldType4) : this(key, name, type, emptyList())
}
