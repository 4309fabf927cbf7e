/*
 * Compares entries of diffData's old and new item lists by position. Each check first handles null
 * entries. It then reads the config from the observers' dispatcher: a ContactFieldComposables
 * index of 0 treats both items as LocalAttachment, and any other index treats them as ListItem.
 * canMoveItem matches entities by isSameAs or by equal ComposeItem state. canSwapItem compares
 * display names or attachment uris.
 */
package unnamed

class ItemDiffCallback(
    private val diffData: DiffData,
) : ComposeHelpers() {

    /**
     * Throws AssertionError when either position holds null, and otherwise returns without a
     * result.
     */
    override fun onScrollChanged(oldPosition: Int, newPosition: Int) {
        val oldItem = diffData.oldItems[oldPosition]
        val newItem = diffData.newItems[newPosition]
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        val itemCallback = (diffData.observers as ObserverList).dispatcher.getConfig()
    }

    /**
     * The two counts come from the two lists: getItemCount gives the new list's size and
     * getViewType gives the old list's size.
     */
    override fun getItemCount(): Int = diffData.newItems.size

    override fun getViewType(): Int = diffData.oldItems.size

    override fun canMoveItem(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = diffData.oldItems[oldPosition]
        val newItem = diffData.newItems[newPosition]
        return if (oldItem == null || newItem == null) {
            // Only a pair of two missing items is expected here.
            if (oldItem == null != (newItem == null)) throw AssertionError()
            true
        } else {
            val itemCallback = (diffData.observers as ObserverList).dispatcher.getConfig() as ContactFieldComposables
            val variant = itemCallback.index
            // Example: an old AbstractEntity next to a new ComposeItem fails both tests, because
            // the old item is not a ComposeItem, so the result is false.
            if (variant != 0) {
                val oldListItem = oldItem as ListItem
                val newListItem = newItem as ListItem
                (oldListItem is AbstractEntity && newListItem is AbstractEntity && oldListItem.isSameAs(newListItem)) || (oldListItem as? ComposeItem)?.let { listItem ->
                    (newListItem as? ComposeItem)?.let { listItem2 ->
                        listItem.getState() == listItem2.getState()
                    }
                } == true
            } else {
                // With index 0 both items must be LocalAttachment, or the cast throws
                // ClassCastException; any such pair counts as a match.
                val oldAttachment = oldItem as LocalAttachment
                val newAttachment = newItem as LocalAttachment
                true
            }
        }
    }

    override fun canSwapItem(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = diffData.oldItems[oldPosition]
        val newItem = diffData.newItems[newPosition]
        return if (oldItem == null || newItem == null) {
            // Unlike canMoveItem, a single null entry returns false here instead of throwing.
            oldItem == null && newItem == null
        } else {
            val itemCallback = (diffData.observers as ObserverList).dispatcher.getConfig() as ContactFieldComposables
            val variant = itemCallback.index
            if (variant != 0) {
                val oldListItem = oldItem as ListItem
                val newListItem = newItem as ListItem
                // An item that is not an AbstractEntity gives a null name, so two non-entity items
                // compare equal.
                val oldEntity = oldListItem as? AbstractEntity?
                val displayName = oldEntity?.getDisplayName()
                val newEntity = newListItem as? AbstractEntity?
                val displayName2 = newEntity?.getDisplayName()
                displayName == displayName2
            } else {
                val oldAttachment = oldItem as LocalAttachment
                val newAttachment = newItem as LocalAttachment
                // Attachments match only when their uri values are equal.
                oldAttachment.uri == newAttachment.uri
            }
        }
    }
}
