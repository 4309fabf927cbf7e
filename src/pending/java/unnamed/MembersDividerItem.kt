/*
 * Carries the label text of a members divider row in a list.
 */
package unnamed

data class MembersDividerItem(val text: String): ListItem {
    override fun toString(): String = "MembersDivider(text=$text)"
}
