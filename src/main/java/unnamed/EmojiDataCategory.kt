/*
 * Groups a list of emoji data under a category name and a header icon id, with equality and
 * hashing written by hand over all three fields.
 */
package unnamed

class EmojiDataCategory(
    val categoryName: String,
    val headerIconId: Int,
    val emojiDataList: List<*>
) {

    /**
     * Two categories are equal only when the icon id, name and list all match; the list comparison
     * is by elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiDataCategory) return false
        return headerIconId == other.headerIconId &&
            categoryName == other.categoryName &&
            emojiDataList == other.emojiDataList
    }

    /**
     * The result is ((iconHash*31)+nameHash)*31+listHash, so any two categories that are equal
     * also hash alike; overflow wraps silently.
     */
    override fun hashCode(): Int {
        val result = (headerIconId.hashCode() * 31 + categoryName.hashCode()) * 31
        return emojiDataList.hashCode() + result
    }

    override fun toString(): String =
        "EmojiDataCategory(headerIconId=$headerIconId, categoryName=$categoryName, emojiDataList=$emojiDataList)"
}
