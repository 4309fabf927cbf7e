/*
 * A divider row in the activity list, identified only by its id. Equality and hash use just the
 * id, so two dividers with the same id count as one item. Its sort order is the divider layout
 * resource id.
 */
package unnamed

import com.telmelia.R
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

class DividerActivityItemViewModel(override val id: String): AbstractActivityItemViewModel(), ItemViewModelAccessor {
    /**
     * setItemViewModel must run before getItemViewModel, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemInfoProvider: ItemInfoProvider
    override val sortOrder = R.layout.item_activity_divider

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DividerActivityItemViewModel) {
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun setItemViewModel(itemInfoProvider: ItemInfoProvider) {
        this.itemInfoProvider = itemInfoProvider
    }

    override fun getItemViewModel(): ItemInfoProvider = this.itemInfoProvider

    override fun toString(): String = "DividerActivityItemViewModel(id=$id)"
}
