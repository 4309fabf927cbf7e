/*
 * Emoji picker item of category-title type that carries the category's title text.
 */
package unnamed

import androidx.emoji2.emojipicker.ItemType

data class CategoryTitleItem(val title: String) : EmojiPickerItem(ItemType.CATEGORY_TITLE) {
    override fun toString(): String = "CategoryTitle(title=$title)"
}
