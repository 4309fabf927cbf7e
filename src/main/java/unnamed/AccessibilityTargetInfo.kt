/*
 * Value holder for one accessibility target, compared by all six fields; only source is non-null,
 * and toString prints the fields under the label TargetInfo.
 */
package unnamed

class AccessibilityTargetInfo(
    val className: String?,
    val resourceName: String?,
    val tag: String?,
    val text: String?,
    val source: String,
    val hierarchy: String?,
) {
    override fun equals(other: Any?): Boolean = this === other || other is AccessibilityTargetInfo && className == other.className && resourceName == other.resourceName && tag == other.tag && text == other.text && source == other.source && hierarchy == other.hierarchy

    override fun hashCode(): Int {
        // Each null field adds 0. If every nullable field is null, the hash is source.hashCode()
        // times 31, since hierarchy's 0 is added after one last multiplication.
        var result = className?.hashCode() ?: 0
        result = result * 31 + (resourceName?.hashCode() ?: 0)
        result = result * 31 + (tag?.hashCode() ?: 0)
        result = result * 31 + (text?.hashCode() ?: 0)
        result = result * 31 + source.hashCode()
        result = result * 31 + (hierarchy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TargetInfo(className=$className, resourceName=$resourceName, tag=$tag, text=$text, source=$source, hierarchy=$hierarchy)"
}
