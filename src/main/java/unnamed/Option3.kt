/*
 * Selectable share-snippet row with an id, avatar, title, subtitle and selected flag; toString
 * prints it as Option.
 */
package unnamed

data class Option3(
    val id: String,
    val avatarState: AvatarState,
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
) : ShareSnippetItem {
    override fun toString(): String {
        return "Option(id=$id, avatarState=$avatarState, title=$title, subtitle=$subtitle, isSelected=$isSelected)"
    }
}
