/*
 * Item view model for an incoming error activity row with a fixed layout, reading its display name
 * lazily from an ItemInfoProvider. The provider is lateinit, so it must be assigned before
 * displayName is first read or the read throws. Each lazy value is computed once from whichever
 * provider is set at that moment. isSameAs reports every other entity as the same item.
 */
package unnamed

import com.telmelia.R
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

class ErrorActivityItemViewModel : AbstractEntity(), ItemViewModelAccessor {

    override val layoutId: Int = R.layout.item_activity_error_incoming
    override lateinit var itemInfoProvider: ItemInfoProvider
    override val displayName: String by lazy { itemInfoProvider.displayName }

    private val label by lazy { itemInfoProvider.callInfo.statusTitleFormat.format }
    private val description by lazy { itemInfoProvider.callInfo.statusDescriptionFormat.format }

    override fun isSameAs(other: AbstractEntity): Boolean {
        return true
    }

    // Equality and hashing only look at the layout id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorActivityItemViewModel) return false
        return layoutId == other.layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "ErrorActivityItemViewModel(layoutId=$layoutId)"
}
